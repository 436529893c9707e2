/*
 * Renders batch cargo orders into item_pilianghuo rows. Each row shows the order number, the
 * route, a goods line with the weight, and vehicle and remark text with fallbacks. It also shows a
 * status with the action links allowed for it. Taps on the four action links go to the
 * BaseQuickAdapter child-click listener.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.BatchBean;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.List;

public class BatchAdapter extends BaseQuickAdapter<BatchBean.ResultBean.RecordsBean, BaseViewHolder> {

    public BatchAdapter(List<BatchBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_pilianghuo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_ordernum, "货单号:" + item.goodsNumber);
        helper.setText(R.id.tv_start_place, item.loadingName);
        helper.setText(R.id.tv_end_place, item.unloadName);
        String text = "";

        // With no agreed weight, the text comes from the min and max strings, and a zero end is
        // dropped: min 5 and max 10 give 5 ~ 10, min 5 and max 0 give 5, and both zero give an
        // empty string. Both strings must parse as numbers, or Double.parseDouble throws.
        if (item.agreementWeights == 0) {
            String weightMin = item.weightMin;
            String weightMax = item.weightMax;
            if (Double.parseDouble(weightMin) == 0) {
                weightMin = "";
            }
            if (Double.parseDouble(weightMax) == 0) {
                weightMax = "";
            }
            if (!StringUtil.isEmpty(weightMax) && !StringUtil.isEmpty(weightMin)) {
                text = weightMin + " ~ " + weightMax;
            } else if (StringUtil.isEmpty(weightMin)) {
                text = weightMax;
            } else if (StringUtil.isEmpty(weightMax)) {
                text = weightMin;
            }
        } else {
            text = item.agreementWeights + "";
        }

        // The weight text sits directly before the unit, with no space between them.
        helper.setText(R.id.tv_weight, item.goodsType + "  " + item.goodsName + " " + text + item.goodsUntis);

        if (StringUtils.isEmpty(item.carTypeName)) {
            helper.setText(R.id.tv_car_info, "未指定车型车长");
        } else {
            helper.setText(R.id.tv_car_info, item.carTypeName);
        }
        if (StringUtils.isEmpty(item.remarks)) {
            helper.setText(R.id.tv_remark, "暂无备注");
        } else {
            helper.setText(R.id.tv_remark, item.remarks);
        }

        // isSource 1 marks the order closed and leaves only ll_again visible. Otherwise
        // ll_send_order is shown, and an order whose isOrder is not 0 also loses ll_edit.
        if (item.isSource == 1) {
            helper.setText(R.id.tv_status, "已关闭");
            helper.setGone(R.id.ll_close, false);
            helper.setGone(R.id.ll_edit, false);
            helper.setGone(R.id.ll_send_order, false);
            helper.setGone(R.id.ll_again, true);
        } else {
            helper.setText(R.id.tv_status, "未完成");
            helper.setGone(R.id.ll_send_order, true);
            if (item.isOrder == 0) {
                helper.setGone(R.id.ll_close, true);
                helper.setGone(R.id.ll_edit, true);
                helper.setGone(R.id.ll_again, true);
            } else {
                helper.setGone(R.id.ll_close, true);
                helper.setGone(R.id.ll_edit, false);
                helper.setGone(R.id.ll_again, true);
            }
        }
        helper.addOnClickListener(R.id.ll_close,
                R.id.ll_edit, R.id.ll_again, R.id.ll_send_order);
    }
}
