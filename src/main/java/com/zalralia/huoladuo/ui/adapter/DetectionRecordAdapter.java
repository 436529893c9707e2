/*
 * Fills one detection-booking row from each record with BaseQuickAdapter.convert. The state code
 * picks a label from states, the pay state picks a pay label, and the state and pay state together
 * decide which action icons show. The discount line depends on the flag passed to the constructor
 * for the whole list.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionRecordBean;

import java.util.List;

/**
 * The driver's detection bookings: order, merchant, vehicle, cost and state, with the phone,
 * attachments, cancel and pay icons as child clicks.
 */
public class DetectionRecordAdapter extends BaseQuickAdapter<DetectionRecordBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
    /**
     * 0 means the user gets the detection discount.
     */
    Integer isDetectionPreferential;
    /**
     * 检测状态：0 待接单 1 已接单 2 已到达 3 进行中 4 已完成 5 已取消
     */
    String[] states = {"待接单", "已接单", "已到达", "进行中", "已完成", "已取消"};

    /**
     * The flag applies to every row; it is not read per record.
     */
    public DetectionRecordAdapter(List<DetectionRecordBean.ResultBean.RecordsBean> data, Integer isDetectionPreferential, Context mContext) {
        super(R.layout.item_detection_record, data);
        this.isDetectionPreferential = isDetectionPreferential;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetectionRecordBean.ResultBean.RecordsBean bean) {
        helper.setText(R.id.tv_orderNumber, "工单号：" + bean.safetyInspectionNumber);
        helper.setText(R.id.tv_merchant, "检测站：" + bean.merchantsName);
        helper.setText(R.id.tv_time, "预约时间：" + bean.scheduledInspectionEta);
        helper.setText(R.id.tv_type, "审验类型：" + bean.reviewNames);
        helper.setText(R.id.tv_license, "车牌号：" + bean.licensePlateNumber);
        helper.setText(R.id.tv_price, "总费用：" + bean.inspectionPrice + "   未付：" + bean.inspectionResiduePrice);
        // An inspectionState outside 0..5 shows an empty label instead of indexing past the array.
        helper.setText(R.id.tv_state, bean.inspectionState >= 0 && bean.inspectionState < states.length ? states[bean.inspectionState] : "");
        // 支付状态：0 未支付 1 部分支付 2 已支付 其他 未出费用
        if (bean.inspectionPayState == 0) {
            helper.setText(R.id.tv_paystate, "未支付");
        } else if (bean.inspectionPayState == 1) {
            helper.setText(R.id.tv_paystate, "部分支付");
        } else if (bean.inspectionPayState == 2) {
            helper.setText(R.id.tv_paystate, "已支付");
        } else {
            helper.setText(R.id.tv_paystate, "未出费用");
        }
        // 享受检测优惠的用户显示优惠金额
        boolean preferential = isDetectionPreferential != null && isDetectionPreferential == 0;
        // BaseQuickAdapter's setGone shows the view when the flag is true and hides it when false,
        // so the discount shows only when the flag is exactly 0; a null flag hides it.
        helper.setGone(R.id.tv_discount, preferential);
        helper.setText(R.id.tv_discount, "优惠金额：" + bean.dictionaryAmount);
        // 到达前可取消；检测开始后未付清可支付；取消后不能上传附件
        helper.setGone(R.id.iv_cancel, bean.inspectionState < 2);
        // Pay shows for states 3 and 4 while not fully paid. For example, state 3 with pay state 1
        // shows it, and state 4 with pay state 2 hides it.
        helper.setGone(R.id.iv_pay, bean.inspectionState > 2 && bean.inspectionState != 5 && bean.inspectionPayState != 2);
        // Upload is hidden only for cancelled bookings (state 5).
        helper.setGone(R.id.iv_upload, bean.inspectionState != 5);
        // Taps on these four icons reach the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.iv_phone, R.id.iv_upload, R.id.iv_cancel, R.id.iv_pay);
    }
}
