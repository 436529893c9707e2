/*
 * Binds the user's merchant listings into rows with the name, a labelled type, a labelled address
 * and an audit state turned into text.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyMerchantListBean;

import java.util.List;

/**
 * My merchant listings: name, type, address and audit state.
 */
public class MyMerchantListAdapter extends BaseQuickAdapter<MyMerchantListBean.ResultBean.RecordsBean, BaseViewHolder> {

    public MyMerchantListAdapter(List<MyMerchantListBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_my_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMerchantListBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_merchant_name, item.merchantName);
        helper.setText(R.id.tv_merchant_type, "商户类型：" + item.merchantTypeName);
        helper.setText(R.id.tv_address, "商户位置：" + item.detailedAddress);
        // 审核状态
        String state;
        // Audit status "1" reads as passed and "2" as failed; any other value, null included,
        // reads as under review. Comparing from the literal side keeps a null status from
        // throwing.
        if ("1".equals(item.auditStatus)) {
            state = "已通过";
        } else if ("2".equals(item.auditStatus)) {
            state = "未通过";
        } else {
            state = "审核中";
        }
        helper.setText(R.id.tv_audit_status, state);
    }
}
