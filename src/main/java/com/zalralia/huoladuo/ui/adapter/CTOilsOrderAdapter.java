/*
 * Binds one fuel order row, turning the status code into a label and prefixing each field with its
 * caption.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.OilsOrderBean;

import java.util.List;

public class CTOilsOrderAdapter extends BaseQuickAdapter<OilsOrderBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public CTOilsOrderAdapter(List<OilsOrderBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_oils_order, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OilsOrderBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_orderNumber, item.getSerialNumber());
        // Status is compared as a string: "2" is pending payment, "3" cancelled and "4" revoked.
        // Every other value, including null, is shown as paid.
        String orderStatus = item.getOrderStatus();
        String tvOrderStatus;
        if ("2".equals(orderStatus)) {
            tvOrderStatus = "待支付";
        } else if ("3".equals(orderStatus)) {
            tvOrderStatus = "已取消";
        } else if ("4".equals(orderStatus)) {
            tvOrderStatus = "已撤销";
        } else {
            tvOrderStatus = "已支付";
        }
        helper.setText(R.id.tv_orderStatus, tvOrderStatus);
        // A null or empty licence number leaves only the caption, so the text "null" is never
        // shown.
        helper.setText(R.id.tv_licenseNo, "车牌号：" + (item.getLicenseNo() != null && !"".equals(item.getLicenseNo()) ? item.getLicenseNo() : ""));
        // Name and phone are joined with no separator between them.
        helper.setText(R.id.tv_name, "司机：" + item.getName() + item.getPhone());
        helper.setText(R.id.tv_oilType, "油品类型：" + item.getOilType());
        helper.setText(R.id.tv_oilName, "油品名称：" + item.getOilName());
        helper.setText(R.id.tv_fuelVol, "加油量：" + item.getFuelVol() + "升");
        helper.setText(R.id.tv_unitPrice, "成交单价：" + item.getUnitPrice() + "元/升");
        helper.setText(R.id.tv_consumAmount, "消费金额：" + item.getConsumAmount());
    }

}
