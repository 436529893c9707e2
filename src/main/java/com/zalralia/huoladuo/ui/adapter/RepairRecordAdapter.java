/*
 * Binds the driver's repair orders into rows. The numeric merchantsState is turned into text
 * through the states array, and the upload control is shown and reported to the screen as a child
 * click.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RepairRecordBean;

import java.util.List;

/**
 * The driver's repair bookings: order, merchant, vehicle, cost and state, with the repair-form
 * upload (tv_upload) as a child click.
 */
public class RepairRecordAdapter extends BaseQuickAdapter<RepairRecordBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
    /**
     * 维修状态：0 待接单 1 已接单 2 已到达 3 维修中 4 已完成 5 已取消
     */
    String[] states = {"待接单", "已接单", "已到达", "维修中", "已完成", "已取消"};

    public RepairRecordAdapter(List<RepairRecordBean.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_repair_record, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairRecordBean.ResultBean.RecordsBean bean) {
        helper.setText(R.id.tv_orderNumber, "工单号：" + bean.safetyMaintainNumber);
        helper.setText(R.id.tv_merchant, "维修商户：" + bean.merchantsName);
        helper.setText(R.id.tv_time, "预约时间：" + bean.scheduledMaintainEta);
        helper.setText(R.id.tv_type, "维修类型：" + bean.maintainNmaes);
        helper.setText(R.id.tv_license, "车牌号：" + bean.licensePlateNumber);
        // A null price shows the label with nothing after it, rather than the text "null".
        helper.setText(R.id.tv_price, "维修费用：" + (bean.merchantsPrice == null ? "" : bean.merchantsPrice));
        // merchantsState indexes states directly, so 3 shows 维修中. Values below 0 or above 5 leave
        // the state blank instead of throwing.
        helper.setText(R.id.tv_state, bean.merchantsState >= 0 && bean.merchantsState < states.length ? states[bean.merchantsState] : "");
        // 取消的工单不能上传维修单
        helper.setGone(R.id.tv_upload, bean.merchantsState != 5);
        // tv_upload is registered for child clicks on every row. Since setGone above hides it when
        // merchantsState is 5, only rows in other states can report a tap.
        helper.addOnClickListener(R.id.tv_upload);
    }
}
