/*
 * Records an offline payment for an inspection. initThings fills the figures from the "data"
 * bundle, stamps the current time and requests the payment methods, which loadMore puts into the
 * spinner behind a placeholder. On confirm it checks the method and the amount and sends an
 * actionCommand 3 request with one payment entry through deliver. success returns to
 * CTDetectionActivity, while failed and refresh only show the message.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.presenter.DetectionRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.ReView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTDetectionGatheringActivity extends ToolBarActivity<DetectionRecordPresenter> implements ReView {

    @BindView(R.id.tx_orderNumber)
    TextView txOrderNumber;
    @BindView(R.id.et_zfy)
    EditText etZfy;
    @BindView(R.id.et_yffy)
    EditText etYffy;
    @BindView(R.id.et_wffy)
    EditText etWffy;
    @BindView(R.id.et_skje)
    EditText etSkje;
    @BindView(R.id.spinner_partsTypeCode)
    Spinner spinnerPartsTypeCode;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.et_skry)
    EditText etSkry;
    @BindView(R.id.et_sktime)
    EditText etSktime;
    @BindView(R.id.et_yhff)
    EditText etYhff;
    @BindView(R.id.tv_affirms)
    TextView tvAffirms;

    /**
     * Record id from the bundle, sent back as the request's id.
     */
    String id;
    /**
     * Amount still owed, as passed in; it is compared with the entered amount to choose the pay
     * state.
     */
    String inspectionResiduePrice;

    @Override
    protected CharSequence provideTitle() {
        return "线下付款";
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_maintain_gathering;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            id = bundle.getString("id");
            txOrderNumber.setText("工单号：" + bundle.getString("safetyMaintainNumber"));
            etZfy.setText(bundle.getString("merchantsPrice"));
            etYffy.setText(bundle.getString("inspectionAlreadyPrice"));
            inspectionResiduePrice = bundle.getString("inspectionResiduePrice");
            etWffy.setText(inspectionResiduePrice);

            Date nowDate = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The time is only displayed; it is not added to the payment request.
            etSktime.setText(simpleDateFormat.format(nowDate));

            etYhff.setText(bundle.getString("discountAmount"));
        }
        // Requested even when there is no bundle; the reply arrives in loadMore.
        presenter.getTypeData("payment_method");
    }

    @Override
    public DetectionRecordPresenter createPresenter() {
        return new DetectionRecordPresenter();
    }

    @OnClick(R.id.tv_affirms)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirms:
                Map<String, Object> map = new HashMap<>();
                // Index 0 is the placeholder from loadMore, so its text means no payment method
                // was chosen.
                if (spinnerPartsTypeCode.getSelectedItem() != null && !((MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsTypeCode.getSelectedItem()).getItemText().equals("请选择")) {
                    // The amount must be non-empty and not exactly the text "0".
                    if (!StringUtils.isEmpty(etSkje.getText().toString()) && !"0".equals(etSkje.getText().toString())) {
                        map.put("id", id);
                        map.put("actionCommand", 3);
                        // paying the full remaining amount settles the inspection
                        map.put("inspectionPayState", sameAmount(inspectionResiduePrice, etSkje.getText().toString()) ? 2 : 1);

                        // paymentRecord holds a single entry. payAmount is the text as typed, and
                        // payMode is the method's display text, not its id.
                        List<Map<String, Object>> list = new ArrayList<>();
                        Map<String, Object> payMap = new HashMap<>();
                        payMap.put("payAmount", etSkje.getText().toString());
                        payMap.put("payMode", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsTypeCode.getSelectedItem()).getItemText());
                        list.add(payMap);
                        map.put("paymentRecord", list);

                        presenter.deliver(GsonUtils.toJson(map));
                    } else {
                        toast("收款金额不能为空");
                    }
                } else {
                    toast("请先选择交易方式");
                }
                break;
        }
    }

    @Override
    public void success(String msg) {
        toast(msg);
        startActivity(CTDetectionActivity.class);
    }

    @Override
    public void failed(String message) {
        toast(message);
    }

    /**
     * Compares two amounts by numeric value, so scale is ignored: "100" and "100.00" give true,
     * where String.equals would give false. If a string is not a valid number, it falls back to
     * exact text equality, so "abc" matches only "abc".
     */
    static boolean sameAmount(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    @Override
    public void loadMore(String json) {
        // Parses the payment-method list and puts a placeholder with id "-1" first. Nothing else
        // is selected here, so the placeholder stays the first entry.
        MerchantTypeBean bean = GsonUtils.fromJson(json, MerchantTypeBean.class);
        MerchantTypeBean.ResultBean.RecordsBean byData1 = new MerchantTypeBean.ResultBean.RecordsBean();
        byData1.setItemText("请选择");
        byData1.setId("-1");
        bean.getResult().getRecords().add(0, byData1);
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, bean.getResult().getRecords());
        spinnerPartsTypeCode.setAdapter(adapter);
    }

    @Override
    public void refresh(String message) {
        toast(message);
    }
}
