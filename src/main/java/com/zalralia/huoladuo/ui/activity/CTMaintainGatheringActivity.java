/*
 * Records an offline payment against a maintenance work order. initThings fills the order number,
 * the total, paid and remaining amounts, and a current timestamp from the "data" bundle, then asks
 * the presenter for the payment types. loadMore turns that type list into spinner options, with a
 * "请选择" placeholder at the top. The confirm button checks that a real payment type and a nonzero
 * amount are chosen, packs the order id, pay state and a one-item payment record into a map, and
 * sends it as JSON through presenter.deliver. success shows the reply and opens
 * CTMaintainActivity.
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
import com.zalralia.huoladuo.presenter.RepairRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.ReView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：车铺维护付款
 */
public class CTMaintainGatheringActivity extends ToolBarActivity<RepairRecordPresenter> implements ReView {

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
    @BindView(R.id.tv_affirms)
    TextView tvAffirms;
    /**
     * Order id from the bundle; it stays null when no bundle was passed, and is then sent as null.
     */
    String id;
    /**
     * Remaining amount from the bundle, kept so the confirm handler can compare the typed amount
     * with it.
     */
    String merchantsResiduePrice;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle!=null){
            id = bundle.getString("id");
            txOrderNumber.setText("工单号："+bundle.getString("safetyMaintainNumber"));
            etZfy.setText(bundle.getString("merchantsPrice"));
            etYffy.setText(bundle.getString("merchantsAlreadyPrice"));
            merchantsResiduePrice = bundle.getString("merchantsResiduePrice");
            etWffy.setText(merchantsResiduePrice);
            // Prefills the collection time with the moment the screen opens, in the format
            // "yyyy-MM-dd HH:mm:ss".
            Date date = new Date();
            SimpleDateFormat aDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = aDate.format(date);
            etSktime.setText(format);
        }
        // Runs even without a bundle, so the spinner is filled in either case.
        presenter.getTypeData();
    }

    @Override
    protected CharSequence provideTitle() {
        return "线下付款";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_maintain_gathering;
    }

    @Override
    public RepairRecordPresenter createPresenter() {
        return new RepairRecordPresenter();
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.tv_affirms)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirms:
                Map<String, Object> map = new HashMap<>();
                MerchantTypeBean.ResultBean.RecordsBean records = (MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsTypeCode.getSelectedItem();
                // The placeholder row added in loadMore has the text "请选择", so leaving it selected
                // is rejected the same way as having no selection.
                if (records == null || records.getItemText().equals("请选择")){
                    toast("请先选择交易方式");
                    return;
                }
                // Only an empty field or the exact text "0" is rejected; "0.0" or "00" still
                // passes.
                if (StringUtils.isEmpty(etSkje.getText().toString())||"0".equals(etSkje.getText().toString())){
                    toast("收款金额不能为空");
                    return;
                }
                map.put("id",id);
                map.put("actionCommand",2);
                // State 2 is sent only when the typed amount equals the remaining amount, and 1
                // otherwise. For example, remaining "100.0" with "100" typed gives 2.
                map.put("merchantsPayState",!CTDetectionGatheringActivity.sameAmount(merchantsResiduePrice, etSkje.getText().toString())?1:2);
                List<Map<String,Object>> list = new ArrayList<>();
                // The payment record carries the amount as the typed string and the payment mode
                // as the item's display text, not its id.
                Map<String,Object> map1 = new HashMap<>();
                map1.put("payAmount",etSkje.getText().toString());
                map1.put("payMode",records.getItemText());
                list.add(map1);
                map.put("paymentRecord", list);
                presenter.deliver(GsonUtils.toJson(map));
                break;
        }
    }

    @Override
    public void success(String json) {
        toast(json);
        startActivity(CTMaintainActivity.class);
    }

    @Override
    public void loadMore(String json) {
        MerchantTypeBean bean = GsonUtils.fromJson(json,MerchantTypeBean.class);
        // Puts a placeholder row with id "-1" at index 0, so the spinner opens on it and the
        // confirm check can detect that nothing was picked.
        MerchantTypeBean.ResultBean.RecordsBean records = new MerchantTypeBean.ResultBean.RecordsBean();
        records.setItemText("请选择");
        records.setId("-1");
        bean.getResult().getRecords().add(0,records);
        SpinnerAdapter<MerchantTypeBean.ResultBean.RecordsBean> adapter = new SpinnerAdapter<>(
                getContext(), R.layout.row_spn_dropdown, bean.getResult().getRecords());
        spinnerPartsTypeCode.setAdapter(adapter);
    }

    @Override
    public void refresh(String json) {
        toast(json);
    }

    @Override
    public void failed(String s) {

    }
}
