/*
 * Binds each collected rental car record into the shared collection row: the model as title, the
 * daily rent, the vehicle type, brand and area as content, and the creation time, with a cancel
 * control.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RentCarCollectionBean;

import java.util.List;

/**
 * Rows of collected rental cars. The cancel control is reported through the adapter's
 * child-click listener.
 */
public class RentCarCollectionAdapter extends BaseQuickAdapter<RentCarCollectionBean.ResultBean.RecordsBean, BaseViewHolder> {
    public RentCarCollectionAdapter(List<RentCarCollectionBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentCarCollectionBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.vehicleModelName);
        helper.setText(R.id.tv_state, item.rent + "元/天");
        helper.setText(R.id.tv_content, item.vehicleTypeText + "  " + item.carBrandText + "  " + item.areaName);
        helper.setText(R.id.tv_time, item.createTime);
        // The cancel tap reaches the item-child click listener with the row position.
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
