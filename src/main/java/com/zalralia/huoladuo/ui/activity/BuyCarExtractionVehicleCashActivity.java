/*
 * Shows what is left to pay on a car bought outright and submits that payment. initThings reads
 * the order id, the price in 万元 and the deposit in 元 from the "data" bundle, works out the balance
 * once and fills the three labels. The confirm tap posts the id and balance as JSON through the
 * presenter. The presenter answers through success, which toasts and closes the screen, or through
 * failed, which only toasts so the user can tap again.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.BuyCarExtractionVehicleCashPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：全款提车（支付尾款）。Opened with the order "id", "depositAmount" (元) and "freePrice"
 * (万元); the balance is the price less the deposit.
 */
public class BuyCarExtractionVehicleCashActivity extends ToolBarActivity<BuyCarExtractionVehicleCashPresenter> implements ReView {

    String id;
    /**
     * Set once in initThings and reused by every confirm tap, so the shown and submitted amounts
     * always match.
     */
    BigDecimal balance;

    @Override
    protected CharSequence provideTitle() {
        return "支付尾款";
    }

    @Override
    public BuyCarExtractionVehicleCashPresenter createPresenter() {
        return new BuyCarExtractionVehicleCashPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_car_pay;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        String freePrice = data.getString("freePrice");
        // freePrice and depositAmount must be numeric strings or the BigDecimal constructor below
        // throws; e.g. "12.5" and "5000" give 125000.0 − 5000 = 120000.0.
        String deposit = data.getString("depositAmount");
        // 尾款 = 成交价（万元）× 10000 − 定金（元）
        balance = new BigDecimal(freePrice).multiply(new BigDecimal(10000)).subtract(new BigDecimal(deposit));
        ((TextView) findViewById(R.id.tv_price)).setText("成交价：" + freePrice + "万元");
        TextView tvDeposit = findViewById(R.id.tv_deposit);
        tvDeposit.setVisibility(View.VISIBLE);
        tvDeposit.setText("已付定金：" + deposit + "元");
        TextView tvBalance = findViewById(R.id.tv_balance);
        tvBalance.setVisibility(View.VISIBLE);
        tvBalance.setText("应付尾款：" + balance.toPlainString() + "元");
        // The amount is not typed by the user on this screen, so the input box is hidden.
        findViewById(R.id.et_amount).setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("balancePayment", balance.toPlainString());
            presenter.getVehicleCash(GsonUtils.toJson(map));
        });
    }

    @Override
    public void success(String result) {
        toast(result);
        finish();
    }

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
