/*
 * Lets a seller ship one order. initThings reads the order number and id from the "data" bundle
 * and asks the presenter for the order's receiver details and the express-company list. The
 * presenter answers through success, partsTypeSuccess, error and deliverStr. The two radio buttons
 * switch flag between express shipping ("1") and the other mode ("2"), which hides the express
 * fields. Confirming builds a JSON body from orderId and, for express, the chosen company and
 * tracking number; on the presenter's reply the screen returns to the order list.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommodityOrderDeliverBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.presenter.CommodityOrderDeliveryPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.base.CommodityOrderDeliveryView;

import java.util.HashMap;
import java.util.Map;

public class CTCommodityOrderDeliveryActivity extends ToolBarActivity<CommodityOrderDeliveryPresenter> implements CommodityOrderDeliveryView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.radio_pirates)
    RadioButton radioPirates;
    @BindView(R.id.radio_ninjas)
    RadioButton radioNinjas;
    @BindView(R.id.spinner_partsTypeCode)
    Spinner spinnerPartsTypeCode;
    @BindView(R.id.et_ordernum)
    EditText etOrdernum;
    String orderNumber;
    String orderId;
    /**
     * "1" means express delivery and is the starting mode; "2" hides the express fields and needs
     * no company or number.
     */
    String flag = "1";
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.tx_orderNumber)
    TextView txOrderNumber;

    @Override
    protected CharSequence provideTitle() {
        return "发货";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity_delivery;
    }

    @Override
    public CommodityOrderDeliveryPresenter createPresenter() {
        return new CommodityOrderDeliveryPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without the bundle, orderId stays null and no order details load, but the company list
        // is still requested.
        if (bundle != null) {
            orderNumber = bundle.getString("orderNumber");
            orderId = bundle.getString("orderId");
            presenter.getData(orderNumber);
        }
        presenter.getTypeData();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void success(CommodityOrderDeliverBean bean) {
        CommodityOrderDeliverBean.ResultBean resultBean = bean.getResult();
        etName.setText(resultBean.getReceivingName());
        etPhone.setText(resultBean.getPhone());
        etDizhi.setText(resultBean.getStreetAddress());
        // The order number label takes the number from the response, not the one from the intent.
        txOrderNumber.setText("订单号："+resultBean.getOrderNumber());
    }

    @Override
    public void error(String s) {
        toast(s);
    }

    @Override
    public void deliverStr(String s) {
        toast(s);
        // After the server message, the order list opens again.
        startActivity(CTCommodityOrderActivity.class);
    }

    @OnClick({R.id.radio_pirates, R.id.radio_ninjas, R.id.tv_affirms})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_affirms:
                Map<String, Object> map = new HashMap<>();
                map.put("id", orderId);
                // For express, a missing selection or the placeholder entry is rejected first,
                // then an empty tracking number. Only then are the company id, the number and type
                // 1 added.
                if ("1".equals(flag)) {
                    MerchantTypeBean.ResultBean.RecordsBean s = (MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsTypeCode.getSelectedItem();
                    if (s == null || s.getItemText().equals("请选择")) {
                        toast("请先选择快递公司");
                        return;
                    }
                    if (StringUtils.isEmpty(etOrdernum.getText().toString())) {
                        toast("请输入单号");
                        return;
                    }else{
                        map.put("expressCompanyId", s.getId());
                        map.put("expressNum", etOrdernum.getText().toString());
                        map.put("deliverGoodsType", 1);
                    }
                } else {
                    map.put("deliverGoodsType", 2);
                }
                // The map becomes the JSON body the presenter sends; its id is the order id from
                // the bundle.
                presenter.deliver(GsonUtils.toJson(map));
                break;
            case R.id.radio_pirates:
                llExpress.setVisibility(View.VISIBLE);
                flag = "1";
                break;
            case R.id.radio_ninjas:
                llExpress.setVisibility(View.GONE);
                flag = "2";
                break;
        }
    }

    @Override
    public void partsTypeSuccess(MerchantTypeBean merchantTypeBean) {
        dismissDialog();
        // A placeholder with id "-1" and text 请选择 goes first in the list so the spinner starts on
        // it; the confirm check rejects it by that text.
        MerchantTypeBean.ResultBean.RecordsBean recordsBean = new MerchantTypeBean.ResultBean.RecordsBean();
        recordsBean.setItemText("请选择");
        recordsBean.setId("-1");
        merchantTypeBean.getResult().getRecords().add(0, recordsBean);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter<MerchantTypeBean.ResultBean.RecordsBean>(getContext(),
                R.layout.row_spn_dropdown, merchantTypeBean.getResult().getRecords());
        spinnerPartsTypeCode.setAdapter(spinnerAdapter);
    }
}
