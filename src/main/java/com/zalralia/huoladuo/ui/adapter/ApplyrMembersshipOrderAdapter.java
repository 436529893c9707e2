/*
 * Binds one membership application record to each row of item_applyr_membersship_order. A row
 * shows five labelled detail lines, the delivery method with its courier rows, and the action
 * buttons and status text picked from the application progress. It also shows the rejection
 * reason. Taps on the two action buttons go to the BaseQuickAdapter child-click listener, which
 * decides what they do.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ApplyrMembersshipBean;

import java.util.List;

public class ApplyrMembersshipOrderAdapter extends BaseQuickAdapter<ApplyrMembersshipBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public ApplyrMembersshipOrderAdapter(List<ApplyrMembersshipBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_applyr_membersship_order, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyrMembersshipBean.ResultBean.RecordsBean item) {
        // Each value is joined to its label by string concatenation, so a null field shows as the
        // word null after the label.
        helper.setText(R.id.tv_orderNumber, "申请单号：" + item.getApplicationNumber());
        helper.setText(R.id.tv_maintainTime, "入党时间：" + item.getPartyTime());
        helper.setText(R.id.tv_maintainType, "党员姓名：" + item.getName());
        helper.setText(R.id.tv_maintainCost,"身份证号：" + item.getIdentificationId());
        helper.setText(R.id.tv_liccense, "隶属党组织：" + item.getPartyAddress());


        // The null check comes first because the value is compared as an object. Null or any value
        // other than 1 is shown as offline delivery, and the express rows are hidden; 1 shows them.
        if (item.getDeliverGoodsType() != null && item.getDeliverGoodsType()== 1) {
            helper.setText(R.id.tv_serve, "发货方式：快递");
            // In this view holder, setGone takes true to show the view and false to collapse it.
            helper.setGone(R.id.ll_relation, true);
            helper.setGone(R.id.ll_relation2, true);
            // Courier company and number are written only when their rows are visible; in the
            // offline branch the rows are collapsed, so any text left from a reused row stays
            // hidden.
            helper.setText(R.id.tv_relation, "快递公司：" + item.getExpressCompany());
            helper.setText(R.id.tv_relation2, "快递单号：" + item.getExpressNum());
        } else {
            helper.setText(R.id.tv_serve, "发货方式：线下");
            helper.setGone(R.id.ll_relation, false);
            helper.setGone(R.id.ll_relation2, false);

        }

        // Progress 3 shows tv_deliver and hides tv_information. Below 3 it is the reverse. For 4,
        // 5 or null, both are hidden.
        if ( item.getApplicationProgress()!=null&&item.getApplicationProgress() == 3) {
            helper.setGone(R.id.tv_deliver, true);
            helper.setGone(R.id.tv_information, false);

        } else if (item.getApplicationProgress()!=null&&item.getApplicationProgress() < 3) {
            helper.setGone(R.id.tv_information, true);
            helper.setGone(R.id.tv_deliver, false);

        } else {
            helper.setGone(R.id.tv_information, false);
            helper.setGone(R.id.tv_deliver, false);
        }

        // Maps progress 0 to 5 to the status text. Null or any other value leaves tv_jiaoyi unchanged.
        if (item.getApplicationProgress() != null && item.getApplicationProgress() == 0) {
            // For example, progress 2 shows 拒审 and progress 4 shows 已收货.
            helper.setText(R.id.tv_jiaoyi, "待审核");
        } else if (item.getApplicationProgress() != null && item.getApplicationProgress() == 1) {
            helper.setText(R.id.tv_jiaoyi, "审核通过");
        } else if (item.getApplicationProgress() != null && item.getApplicationProgress() == 2) {
            helper.setText(R.id.tv_jiaoyi, "拒审");
        } else if (item.getApplicationProgress() != null && item.getApplicationProgress() == 3) {
            helper.setText(R.id.tv_jiaoyi, "已发送标志");
        } else if (item.getApplicationProgress() != null && item.getApplicationProgress() == 4) {
            helper.setText(R.id.tv_jiaoyi, "已收货");
        }else if (item.getApplicationProgress() != null && item.getApplicationProgress() == 5) {
            helper.setText(R.id.tv_jiaoyi, "已取消");
        }




        // The rejection reason is written for every row, with null replaced by an empty string so
        // only the label remains.
        helper.setText(R.id.tv_relation3, "拒审原因：" + (item.getApplicationRemark() == null ? "" : item.getApplicationRemark()));


        // Both buttons are registered on every bind, but only one the progress check left visible
        // can be tapped.
        helper.addOnClickListener(R.id.tv_information,R.id.tv_deliver);
    }
}
