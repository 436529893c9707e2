/*
 * Shows one repair order per row, with labelled details, a payment label and a progress label
 * whose colour and action button depend on the order state. The state codes 0 to 5 move the action
 * button through confirm, arrival, start repair and upload data, and hide it for completed (4) and
 * cancelled (5) orders. Separate rules show the confirm-payment and cancel buttons. Taps on the
 * action, cancel and payment buttons go to the adapter's item-child click listener, which handles
 * them.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RepairRecordBean;

import java.util.List;

/**
 * 车安维修：进入页面适配器
 */
public class CTMaintainAdapter extends BaseQuickAdapter<RepairRecordBean.ResultBean.RecordsBean, BaseViewHolder> {

    Context mContext;

    public CTMaintainAdapter(List<RepairRecordBean.ResultBean.RecordsBean> list, Context mContext) {
        super(R.layout.item_maintain, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairRecordBean.ResultBean.RecordsBean item) {
        /*单号*/
        helper.setText(R.id.tv_orderNumber, "工单号：" + item.safetyMaintainNumber);
        /*预约时间*/
        helper.setText(R.id.tv_maintainTime, "预约时间：" + item.scheduledMaintainEta);
        /*维修类型*/
        helper.setText(R.id.tv_maintainType, "维修类型：" + item.maintainNmaes);
        /*维修费用*/
        helper.setText(R.id.tv_maintainCost, "维修费用：" + item.merchantsPrice );

        /*支付状态*/
        if (item.merchantsPayState == 0) {
            // Payment codes 0 and 1 mean unpaid and partly paid.
            helper.setText(R.id.tv_paystate, "未支付");
        } else if(item.merchantsPayState == 1){
            helper.setText(R.id.tv_paystate, "部分支付");
        }else {
            // Every other payment code, not only 2, is shown as paid.
            helper.setText(R.id.tv_paystate, "已支付");
        }

        /*车牌号*/
        helper.setText(R.id.tv_liccense, "车牌号：" + item.licensePlateNumber);
        /*品牌*/
        helper.setText(R.id.tv_model, "车辆品牌：" + item.vehicleBrand);
        /*服务*/
        helper.setText(R.id.tv_serve, "服务事项：" + item.serviceItems );
        /*联系人*/
        helper.setText(R.id.tv_relation, "联系人：" + item.ownerName + "   " + item.ownerPhone);

        /*交易动态*/
        if (item.merchantsState == 0) {
            // State 0 shows the themed confirm button; states 1 to 3 reuse the button with
            // different text and backgrounds for the next step.
            helper.setText(R.id.tv_jiaoyi, "等待接单");
            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.theme_color));
            helper.setText(R.id.tv_deliver, "确认工单");
            helper.setVisible(R.id.tv_deliver, true);
            helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_theme);
        }else if(item.merchantsState == 1) {
            helper.setText(R.id.tv_jiaoyi, "已接单，等待到达");
            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.merchant_wallet_color));
            helper.setText(R.id.tv_deliver, "车辆到达");
            helper.setVisible(R.id.tv_deliver, true);
            helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_solid_corner_accent_commodity2);
        }else if (item.merchantsState == 2) {
            helper.setText(R.id.tv_jiaoyi, "已到达，请等待维修");
            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.merchant_wallet_color));
            helper.setText(R.id.tv_deliver, "开始维修");
            helper.setVisible(R.id.tv_deliver, true);
            helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_solid_corner_accent_commodity1);
        }else if (item.merchantsState == 3) {
            helper.setText(R.id.tv_jiaoyi, "服务进行中，请等待");
            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.merchant_wallet_color));
            helper.setText(R.id.tv_deliver, "上传维修资料");
            helper.setVisible(R.id.tv_deliver, true);
            helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_solid_corner_accent_commodity1);
        }else if (item.merchantsState == 4) {
            helper.setText(R.id.tv_jiaoyi, "已完成");
            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.shopping_order_status_color_green));
            // Completed and cancelled orders have no next step, so the action button is hidden.
            helper.setVisible(R.id.tv_deliver, false);
        }else if (item.merchantsState ==5) {
            helper.setText(R.id.tv_jiaoyi, "已取消");
            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.red));
            helper.setVisible(R.id.tv_deliver, false);
        }

        /*确认收款按钮显示*/
        if (item.merchantsState > 2 && item.merchantsState != 5 && item.merchantsPayState != 2) {
            // Payment can be confirmed only once repair has started (state 3 or 4) and the order
            // is not fully paid, e.g. state 4 with payment 1 shows the button, state 4 with
            // payment 2 hides it.
            helper.setVisible(R.id.tv_gathering, true);
        } else {
            helper.setVisible(R.id.tv_gathering, false);
        }

        /*取消按钮显示*/
        if (item.merchantsState < 2 ){
            // Cancel is offered only before the vehicle arrives, i.e. states 0 and 1.
            helper.setVisible(R.id.tv_cancel,true);
        } else {
            helper.setVisible(R.id.tv_cancel,false);
        }

        /*按钮点击事件*/
        helper.addOnClickListener(R.id.tv_deliver,R.id.tv_cancel,R.id.tv_gathering);
    }
}
