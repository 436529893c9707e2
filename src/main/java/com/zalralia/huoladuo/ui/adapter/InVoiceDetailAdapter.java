/*
 * Binds the waybills listed in an invoice's detail into rows showing the waybill number, the
 * loading to unloading route and the freight.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.InvoiceDetailBean;

import java.util.List;

/**
 * 发票详情里的运单：运单号、线路、运费
 */
public class InVoiceDetailAdapter extends BaseQuickAdapter<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean, BaseViewHolder> {

    public InVoiceDetailAdapter(List<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean> data) {
        super(R.layout.item_invoice_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailBean.ResultBean.TmsTransportNoteListBean item) {
        helper.setText(R.id.tv_waybill_number, "运单号：" + item.waybillNumber);
        helper.setText(R.id.tv_line, item.loadingName + " → " + item.unloadName);
        // The freight is printed as given after the ￥ sign, with no formatting or rounding.
        helper.setText(R.id.tv_freight, "运费：￥" + item.freight);
    }
}
