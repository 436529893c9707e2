package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.YunDan;

import java.util.ArrayList;

/**
 * Rows of the waybill and order tabs: number, route, goods and state.
 */
public class YunDanTabAdapter extends BaseQuickAdapter<YunDan.ResultBean.RecordsBean, BaseViewHolder> {

    public YunDanTabAdapter() {
        super(R.layout.item_yundan, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, YunDan.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_number, item.transportationNumber == null ? "" : item.transportationNumber)
                .setText(R.id.tv_route, item.loadingName + " → " + item.unloadName)
                .setText(R.id.tv_goods, item.goodsName == null ? "" : item.goodsName)
                .setText(R.id.tv_status, item.waybillStatusName == null ? "" : item.waybillStatusName);
    }
}
