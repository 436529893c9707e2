/*
 * Binds each vehicle-inspection work order to an item_ct_detection row and turns its two status
 * codes into text and buttons. inspectionPayState becomes a payment label. inspectionState sets
 * the status text and its color, the main action button's label and background, and whether the
 * materials button shows. Both codes together decide whether the fee-collection or cancel button
 * appears. All four buttons are registered as child clicks, so taps go to the host's child-click
 * listener.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionRecordBean;

import java.util.List;

public class CTDetectionAdapter extends BaseQuickAdapter<DetectionRecordBean.ResultBean.RecordsBean, BaseViewHolder> {

    /**
     * Context used to resolve the status colors from resources.
     */
    Context mContext;

    public CTDetectionAdapter(List<DetectionRecordBean.ResultBean.RecordsBean> list,Context context) {
        super(R.layout.item_ct_detection, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetectionRecordBean.ResultBean.RecordsBean bean) {
        helper.setText(R.id.tv_orderNumber, "工单号："+bean.safetyInspectionNumber);
        helper.setText(R.id.tv_maintainTime, "预约时间："+bean.scheduledInspectionEta);
        helper.setText(R.id.tv_maintainType, "审验类型："+bean.reviewNames);
        helper.setText(R.id.tv_maintainCost, "总费用："+bean.inspectionPrice);
        // 支付状态：0 未支付   1 部分支付   2 已支付   其他 未出费用
        if (bean.inspectionPayState == 0){
            helper.setText(R.id.tv_paystate, "未支付");
        }else {
            // Any pay state other than 0, 1 or 2, including negative values, falls through to the
            // no-fee-yet label.
            if (bean.inspectionPayState == 1){
                helper.setText(R.id.tv_paystate, "部分支付");
            }else {
                if (bean.inspectionPayState == 2) {
                    helper.setText(R.id.tv_paystate, "已支付");
                } else         {
                    helper.setText(R.id.tv_paystate, "未出费用");
                }
            }
        }
        helper.setText(R.id.tv_liccense, "车牌号："+bean.licensePlateNumber);
        helper.setText(R.id.tv_serve, "车主："+bean.placeorderName+"   "+bean.placeorderAccount);
        helper.setText(R.id.tv_relation, "驾驶员："+bean.ownerName+"   "+bean.ownerPhone);

            // Recycled rows can carry an earlier row's visibility, so the action button is shown
            // and the materials button hidden first, and the state branches change only what
            // differs. setVisible with false makes a view INVISIBLE, so it still keeps its space
            // in the layout.
            helper.setVisible(R.id.tv_deliver, true);
            helper.setVisible(R.id.tv_information, false);
            if (bean.inspectionState == 0) {
                helper.setText(R.id.tv_jiaoyi, "等待接单");
                helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.theme_color));
                helper.setText(R.id.tv_deliver, "确认工单");
                helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_theme);
            } else {
                if (bean.inspectionState == 1) {
                    helper.setText(R.id.tv_jiaoyi, "已接单，等待到达");
                    helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.merchant_wallet_color));
                    helper.setText(R.id.tv_deliver, "车辆到达");
                    helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_solid_corner_accent_commodity2);
                } else {
                    if (bean.inspectionState == 2) {
                        helper.setText(R.id.tv_jiaoyi, "已到达，请等待维修");
                        helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.merchant_wallet_color));
                        helper.setText(R.id.tv_deliver, "开始检测");
                        helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_solid_corner_accent_commodity1);

                    } else {
                        if (bean.inspectionState == 3) {
                            helper.setText(R.id.tv_jiaoyi, "服务进行中，请等待");
                            helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.merchant_wallet_color));
                            helper.setText(R.id.tv_deliver, "上传检测资料");
                            helper.setBackgroundRes(R.id.tv_deliver, R.drawable.shape_solid_corner_accent_commodity1);
                            helper.setVisible(R.id.tv_information, true);
                        } else {
                            // States 4 and 5 hide the action button, and only states 3 and 4 show
                            // the materials button. A state above 5 sets no text, color or label,
                            // so those views keep what the recycled row last had.
                            if (bean.inspectionState == 4) {
                                helper.setText(R.id.tv_jiaoyi, "已完成");
                                helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.shopping_order_status_color_green));
                                helper.setVisible(R.id.tv_deliver, false);
                                helper.setVisible(R.id.tv_information, true);
                            }else {
                                if (bean.inspectionState == 5){
                                    helper.setText(R.id.tv_jiaoyi, "已取消");
                                    helper.setTextColor(R.id.tv_jiaoyi, mContext.getResources().getColor(R.color.red));
                                    helper.setVisible(R.id.tv_deliver, false);
                                }
                            }
                        }
                    }
                }
            }


            //费用结算按钮
        helper.setVisible(R.id.tv_gathering, false);
        // Both money-related buttons start hidden, so each bind decides again and at most one of
        // them ends up visible.
        helper.setVisible(R.id.tv_cancel, false);
        // Fee collection shows for states past arrival other than cancelled while payment is not
        // complete; otherwise cancel shows only before arrival. For example, state 3 with pay 1
        // shows collection, state 4 with pay 2 shows neither, state 1 shows cancel, and states 2
        // and 5 show neither.
        if (bean.inspectionState > 2 && bean.inspectionState != 5 && bean.inspectionPayState != 2){
            helper.setVisible(R.id.tv_gathering, true);
        }else { //取消按钮："0:派单状态   1:已接单，等待到达     2:车辆到达                  3:开始检测             4:检测完成  5:已取消"
            if (bean.inspectionState <2){
                        helper.setVisible(R.id.tv_cancel,true);
            }
        }

        // Listeners are registered even on hidden buttons, but an INVISIBLE view receives no
        // touches, so only the visible buttons can fire.
        helper.addOnClickListener(R.id.tv_deliver);
        helper.addOnClickListener(R.id.tv_information);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_gathering);
    }
}
