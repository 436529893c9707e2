/*
 * Takes a down payment for an existing order. initThings shows the price and the deposit already
 * paid, both from the intent, and sets the hint on the shared payment layout. The confirm button
 * sends the order id and the trimmed amount as JSON to getVehicle. success toasts the reply and
 * closes the screen, while failed only toasts.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.BuyCarExtractionVehiclePresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：提车页（贷款购车，支付首付款）。Opened with the order "id", "depositAmount" and
 * "freePrice".
 */
public class BuyCarExtractionVehicleActivity extends ToolBarActivity<BuyCarExtractionVehiclePresenter> implements ReView {

    EditText etAmount;
    /**
     * Only id is kept; price and deposit are shown once and are not sent.
     */
    String id;

    @Override
    protected CharSequence provideTitle() {
        return "支付首付款";
    }

    @Override
    public BuyCarExtractionVehiclePresenter createPresenter() {
        return new BuyCarExtractionVehiclePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_car_pay;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // Read without a default, unlike the deposit screen's id.
        id = data.getString("id");
        ((TextView) findViewById(R.id.tv_price)).setText("成交价：" + data.getString("freePrice") + "万元");
        TextView tvDeposit = findViewById(R.id.tv_deposit);
        // tv_deposit is made visible here; BuyCarActivity, which uses the same layout, does not
        // touch it.
        tvDeposit.setVisibility(View.VISIBLE);
        tvDeposit.setText("已付定金：" + data.getString("depositAmount") + "元");
        etAmount = findViewById(R.id.et_amount);
        // The hint is set in code because the deposit screen uses the same layout with a different
        // hint.
        etAmount.setHint("请输入首付金额（元）");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input is rejected as empty.
            String amount = etAmount.getText().toString().trim();
            if (StringUtils.isEmpty(amount)) {
                toast("请输入首付金额");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // Only the order id and downPayment are sent; no vehicle id goes with this request.
            map.put("downPayment", amount);
            presenter.getVehicle(GsonUtils.toJson(map));
        });
    }

    @Override
    public void success(String result) {
        // The reply text is toasted before the screen closes.
        toast(result);
        finish();
    }

    /**
     * Left empty, so these callbacks do nothing on this screen.
     */
    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void failed(String message) {
        toast(message);
    }
}
