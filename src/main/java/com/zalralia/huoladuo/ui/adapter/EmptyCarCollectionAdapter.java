/*
 * Fills a row from one collected empty-truck record: route, vehicle length, type, departure time,
 * phone and creation time.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.EmptyCarCollectionBean;

import java.util.List;

/**
 * Rows of collected empty trucks. The cancel control is reported through the adapter's
 * child-click listener.
 */
public class EmptyCarCollectionAdapter extends BaseQuickAdapter<EmptyCarCollectionBean.ResultBean.RecordsBean, BaseViewHolder> {
    public EmptyCarCollectionAdapter(List<EmptyCarCollectionBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmptyCarCollectionBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.startAddress + " → " + item.endAddress);
        // The length is shown followed by the unit 米 (metres).
        helper.setText(R.id.tv_state, item.vehicleLength + "米");
        helper.setText(R.id.tv_content, item.vehicleTypeText + "  出发时间：" + item.departureTime + "  " + item.contactPhone);
        helper.setText(R.id.tv_time, item.createTime);
        // Only the cancel control is registered for child clicks.
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
