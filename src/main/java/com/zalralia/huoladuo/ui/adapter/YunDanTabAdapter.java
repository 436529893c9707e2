/*
 * Renders waybill and order records for the tab lists through BaseQuickAdapter, which inflates
 * item_yundan and calls convert once per row it binds. A tap on the 常发 text is reported through
 * the adapter's child click listener.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.YunDan;

import java.util.ArrayList;

/**
 * Rows of the waybill and order tabs: number, route, goods and state; an order's row (发货 tab) also
 * sets (isfahuo) or cancels 常发.
 */
public class YunDanTabAdapter extends BaseQuickAdapter<YunDan.ResultBean.RecordsBean, BaseViewHolder> {

    public YunDanTabAdapter() {
        // Starts with an empty list; rows arrive later from whatever the owner adds.
        super(R.layout.item_yundan, new ArrayList<>());
    }

    /**
     * Null goods and status names become empty text; the toggle reads 设为常发 when isfahuo is true
     * and 取消常发 otherwise.
     */
    @Override
    protected void convert(BaseViewHolder helper, YunDan.ResultBean.RecordsBean item) {
        // 运单有运单号，订单只有货单号
        helper.setText(R.id.tv_number, item.transportationNumber == null ? item.goodsNumber : item.transportationNumber)
                .setText(R.id.tv_route, item.loadingName + " → " + item.unloadName)
                .setText(R.id.tv_goods, item.goodsName == null ? "" : item.goodsName)
                .setText(R.id.tv_status, item.waybillStatusName == null ? "" : item.waybillStatusName)
                .setText(R.id.tv_set_changfa, item.isfahuo ? "设为常发" : "取消常发")
                .setGone(R.id.tv_set_changfa, item.transportationNumber == null)
                .addOnClickListener(R.id.tv_set_changfa);
    }
}
