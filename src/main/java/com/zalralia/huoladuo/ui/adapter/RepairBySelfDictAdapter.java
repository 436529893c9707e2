/*
 * Binds repair type records to the self-arranged repair form, setting the text and a selected or
 * unselected icon from each record's isSelect flag.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;

import java.util.List;

/**
 * Repair types of the self-arranged repair form, each with a selected or unselected icon.
 */
public class RepairBySelfDictAdapter extends BaseQuickAdapter<MerchantTypeBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public RepairBySelfDictAdapter(List<MerchantTypeBean.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_detection_dict, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_content, item.getItemText());
        // 选中状态保存在条目上，点击后由页面切换并刷新
        if (item.isSelect()) {
            // Both branches set the icon, so a recycled row never keeps the previous item's tick.
            helper.setImageResource(R.id.iv_select, R.drawable.icon_detection_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.icon_detection_unselect);
        }
    }
}
