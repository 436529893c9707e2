/*
 * Shows one read-only rebate record per row: order number, scheduled time, review types, total
 * price, payment state, plate, owner and rebate account, time and amount. All values are set as
 * labelled text, and no click handlers are attached.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionRecordBean;

import java.util.List;

/**
 * 车安检测：返现记录适配器
 */
public class CTDetectionRebateAdapter extends BaseQuickAdapter<DetectionRecordBean.ResultBean.RecordsBean, BaseViewHolder> {

    Context mContext;

    public CTDetectionRebateAdapter(List<DetectionRecordBean.ResultBean.RecordsBean> list, Context mContext) {
        super(R.layout.item_detection_rebate, list);
        this.mContext = mContext;
    }

    /**
     * Fields are concatenated into the labels as they are, so a null field appears as the text
     * "null".
     */
    @Override
    protected void convert(BaseViewHolder helper, DetectionRecordBean.ResultBean.RecordsBean item) {
        /*单号*/
        helper.setText(R.id.tv_orderNumber, "工单号：" + item.safetyInspectionNumber);
        /*预约时间*/
        helper.setText(R.id.tv_maintainTime, "预约时间：" + item.scheduledInspectionEta);
        /*审验类型*/
        helper.setText(R.id.tv_maintainType, "审验类型：" + item.reviewNames);
        /*总费用*/
        helper.setText(R.id.tv_maintainCost, "总费用：" + item.inspectionPrice);

        /*支付状态*/
        if (item.inspectionPayState == 0) {
            // Payment state codes 0, 1 and 2 map to unpaid, partly paid and paid.
            helper.setText(R.id.tv_paystate, "未支付");
        } else if (item.inspectionPayState == 1) {
            helper.setText(R.id.tv_paystate, "部分支付");
        } else if (item.inspectionPayState == 2) {
            helper.setText(R.id.tv_paystate, "已支付");
        } else {
            // Any other code, such as -1 or 3, is shown as "no charge issued yet".
            helper.setText(R.id.tv_paystate, "未出费用");
        }

        /*车牌号*/
        helper.setText(R.id.tv_liccense, "车牌号：" + item.licensePlateNumber);
        /*检测车主*/
        helper.setText(R.id.tv_serve, "检测车主：" + item.placeorderName + "   " + item.placeorderAccount);
        /*返佣账户*/
        helper.setText(R.id.tv_relation1, "返佣账户：" + item.accountName + "   " + item.accountNumber);
        /*返佣时间*/
        helper.setText(R.id.tv_relation2, "返佣时间：" + item.consumptionTime);
        /*返佣金额*/
        helper.setText(R.id.tv_relation3, "返佣金额：" + item.transactionAmount);

    }
}
