/*
 * Binds a selectable vehicle-length chip, styling it from the item's select flag; this adapter
 * only reads the flag and never changes it.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSCheXingCheChang;

import java.util.List;

public class CarLengthAdapter extends BaseQuickAdapter<LSSCheXingCheChang.ResultBean.CarLengthBean, BaseViewHolder> {
    Context mContext;

    public CarLengthAdapter(List<LSSCheXingCheChang.ResultBean.CarLengthBean> data, Context context) {
        super(R.layout.item_chechang, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LSSCheXingCheChang.ResultBean.CarLengthBean item) {
        // Selected chips get white text on the theme-colored background, and unselected ones get
        // the theme text color on the line-colored background. A flag change shows only after that
        // item is rebound.
        helper.setText(R.id.tv_content, item.getName());
        if (item.isSelect() == true) {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_solid_corner5_theme_color);
        } else {
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.theme_textcolor));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_solid_corner5_linecolor);
        }
    }

}
