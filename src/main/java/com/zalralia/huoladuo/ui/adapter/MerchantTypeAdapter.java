/*
 * Binds merchant type records to the sign-up grid. Each bind draws the selected or plain style
 * from the record's isSelect flag alone, so a new selection appears only after the records change
 * and the list is refreshed.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;

import java.util.List;

/**
 * Merchant type grid of the sign-up form; the chosen type (isSelect) is drawn in the theme colour.
 */
public class MerchantTypeAdapter extends BaseQuickAdapter<MerchantTypeBean.ResultBean.RecordsBean, BaseViewHolder> {
    /**
     * Context passed in by the screen and used only to resolve the white and black text colours.
     */
    Context mContext;

    public MerchantTypeAdapter(List<MerchantTypeBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_merchant_type, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_content, item.getItemText());
        // 选中的类型用主题色
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_theme);
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_solid_corner5_linecolor);
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.colorTextBlack));
        }
    }
}
