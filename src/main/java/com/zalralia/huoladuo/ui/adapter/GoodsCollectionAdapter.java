/*
 * Binds each collected parts-shop record into the shared collection row: the part name as title,
 * the price in yuan, the sign name as content, and the creation time, with the same cancel control
 * as the other collection lists.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.GoodsCollectionBean;

import java.util.List;

/**
 * Rows of collected goods of the parts shop. The cancel control is reported through the adapter's
 * child-click listener.
 */
public class GoodsCollectionAdapter extends BaseQuickAdapter<GoodsCollectionBean.ResultBean.RecordsBean, BaseViewHolder> {
    public GoodsCollectionAdapter(List<GoodsCollectionBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCollectionBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.partsName);
        helper.setText(R.id.tv_state, item.price + "元");
        helper.setText(R.id.tv_content, item.partsSignName);
        helper.setText(R.id.tv_time, item.createTime);
        // The cancel tap reaches the item-child click listener with the row position, so the
        // screen looks up the record in the adapter data itself.
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
