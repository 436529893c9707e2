/*
 * Posts a deposit for one vehicle. initThings reads id, vehicleId and freePrice from the intent,
 * shows the price and sets the amount hint. The confirm button sends id, vehicleId and the typed
 * amount as JSON to getDeposit. success toasts the reply text and closes the screen, while failed
 * only toasts.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.BuyCarRecordDepositPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：购车页（支付定金）。Opened with "vehicleId" and "freePrice" (the price in 万元), and "id"
 * when the order already exists (a deal made on an offer); posts the deposit.
 */
public class BuyCarActivity extends ToolBarActivity<BuyCarRecordDepositPresenter> implements ReView {

    EditText etAmount;
    String id, vehicleId, freePrice;

    @Override
    protected CharSequence provideTitle() {
        return "支付定金";
    }

    @Override
    public BuyCarRecordDepositPresenter createPresenter() {
        return new BuyCarRecordDepositPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_car_pay;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // A missing or null id becomes "" and is still sent under "id".
        id = data.getString("id", "");
        vehicleId = data.getString("vehicleId");
        freePrice = data.getString("freePrice");
        ((TextView) findViewById(R.id.tv_price)).setText("成交价：" + freePrice + "万元");
        etAmount = findViewById(R.id.et_amount);
        // The hint is set in code because BuyCarExtractionVehicleActivity uses the same layout and
        // sets its own hint.
        etAmount.setHint("请输入定金金额（元）");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The text is trimmed first, so whitespace alone counts as empty; the trimmed text is
            // sent as a string.
            String amount = etAmount.getText().toString().trim();
            if (StringUtils.isEmpty(amount)) {
                toast("请输入定金金额");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("vehicleId", vehicleId);
            map.put("depositAmount", amount);
            // No dialog is shown; success or failed reports the outcome.
            presenter.getDeposit(GsonUtils.toJson(map));
        });
    }

    @Override
    public void success(String result) {
        // The reply text itself is toasted before the screen closes.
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
