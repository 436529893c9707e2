/*
 * Binds each collected freight record into the shared collection row: the route as title, the
 * expected freight in yuan, the goods and loading date as content, and the creation time. Each row
 * also has a cancel control whose taps go to the screen's child-click listener.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FreightCollectionBean;

import java.util.List;

/**
 * Rows of collected freight orders. The cancel control is reported through the adapter's
 * child-click listener.
 */
public class FreightCollectionAdapter extends BaseQuickAdapter<FreightCollectionBean.ResultBean.RecordsBean, BaseViewHolder> {
    public FreightCollectionAdapter(List<FreightCollectionBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightCollectionBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.loadingName + " → " + item.unloadName);
        helper.setText(R.id.tv_state, item.freightHope + "元");
        helper.setText(R.id.tv_content, item.goodsName + "  装货时间：" + item.loadingDate);
        helper.setText(R.id.tv_time, item.createTime);
        // Registering tv_cancel makes BaseQuickAdapter send its taps to the item-child click
        // listener with the row position, separate from the whole-row click.
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
