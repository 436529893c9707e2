/*
 * Settles a waybill's deposit from one screen. initThings reads the waybill id from the launching
 * bundle and shows the deposit amount. Both buttons go through manage, which builds the request
 * map and passes it to the presenter together with the deposit endpoint. The presenter answers
 * through success, which toasts and closes the screen, or error, which only toasts; the two order
 * callbacks also just toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.TuiKouDingJinPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.TuiKouDingJinView;

import java.util.HashMap;
import java.util.Map;

/**
 * Refunds (type "0") or deducts (type "1", with an amount) the deposit of the waybill in
 * data{id, earnestMoney}.
 */
public class TuiKouDingJinActivity extends ToolBarActivity<TuiKouDingJinPresenter> implements TuiKouDingJinView {

    EditText etAmount;
    /**
     * Filled from the bundle in initThings, and sent as the waybill id with every request; it
     * stays empty only until then.
     */
    private String id = "";

    @Override
    public TuiKouDingJinPresenter createPresenter() {
        return new TuiKouDingJinPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tuikoudingjin;
    }

    @Override
    protected CharSequence provideTitle() {
        return "退扣定金";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        ((TextView) findViewById(R.id.tv_money)).setText("定金：￥" + data.getString("earnestMoney"));
        etAmount = findViewById(R.id.et_amount);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_tuihuan).setOnClickListener(v -> manage("0"));
        findViewById(R.id.tv_kouchu).setOnClickListener(v -> manage("1"));
    }

    private void manage(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        // Only a deduction carries deductAmount. The box is sent as typed after trimming, so a
        // blank box goes out as an empty string.
        if (type.equals("1")) {
            map.put("deductAmount", etAmount.getText().toString().trim());
        }
        presenter.manageDeposit(Const.BASE + Const.MANAGEDEPOSIT, map);
    }

    @Override
    public void success() {
        toast("定金已处理");
        finish();
    }

    @Override
    public void error(String error) {
        toast(error);
    }

    @Override
    public void ordersuccess(OrderBean data) {
        toast(data.message);
    }

    @Override
    public void ordererror(String error) {
        toast(error);
    }
}
