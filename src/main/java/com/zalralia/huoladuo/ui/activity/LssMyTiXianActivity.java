/*
 * Withdraws account balance to a bank card the user has already bound. On start it shows the
 * cached balance and asks the presenter for the card list, which arrives in
 * getChangyongsijiSuccess and fills the spinner. The withdraw button reads the selected card and
 * the typed amount, validates them and sends them as JSON through the presenter. A progress dialog
 * opens before that request and is closed by tixianSuccess or tixianerror, and success also closes
 * the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.presenter.LssTiXianPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.LssTiXianView;
import com.zalralia.huoladuo.utils.DecimalDigitsInputFilter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现：把余额提到一张已绑定的银行卡
 */
public class LssMyTiXianActivity extends ToolBarActivity<LssTiXianPresenter> implements LssTiXianView {

    Spinner spinner;
    EditText etJine;

    @Override
    public LssTiXianPresenter createPresenter() {
        return new LssTiXianPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_tixian;
    }

    @Override
    protected CharSequence provideTitle() {
        return "提现";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        spinner = findViewById(R.id.spinner);
        etJine = findViewById(R.id.et_jine);
        // The filter is built with 2 and governs what etJine accepts; the amount is later sent
        // exactly as typed, not reformatted as a number.
        etJine.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        LSSOwn own = new LssUserUtil(this).getOwn();
        // With no cached owner or no result, the balance label keeps whatever the layout shows.
        if (own != null && own.getResult() != null) {
            ((TextView) findViewById(R.id.tv_yue)).setText(own.getResult().getAccountBalance());
        }
        // Until getChangyongsijiSuccess installs an adapter, the spinner has no cards to select.
        presenter.getCards();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_tixian).setOnClickListener(v -> {
            // The spinner holds the RecordsBean list given to SpinnerAdapter, so this cast matches
            // what getChangyongsijiSuccess installed.
            YinHangKaLieBiao.ResultBean.RecordsBean card = (YinHangKaLieBiao.ResultBean.RecordsBean) spinner.getSelectedItem();
            if (card == null) {
                toast("请先添加银行卡");
                return;
            }
            String amount = etJine.getText().toString().trim();
            if (StringUtil.isEmpty(amount)) {
                toast("请输入提现金额");
                return;
            }
            // The check is numeric, so "0" and "0.00" both parse to 0.0 and are rejected.
            if (Double.parseDouble(amount) <= 0) {
                toast("提现金额需大于0");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("bankCardId", card.id);
            map.put("amount", amount);
            showDialog();
            // The body looks like {"bankCardId": id, "amount": "12.50"}; a HashMap does not fix
            // the key order.
            presenter.TiXian(GsonUtils.toJson(map));
        });
    }

    @Override
    public void getChangyongsijiSuccess(YinHangKaLieBiao data) {
        // Each reply replaces the whole adapter, so the spinner always shows the latest list.
        spinner.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, data.result.records));
    }

    @Override
    public void getChangyongsijierror(String error) {
        // No dialog is dismissed here, because the card request did not open one.
        toast(error);
    }

    @Override
    public void tixianSuccess(String success) {
        dismissDialog();
        toast(success);
        finish();
    }

    @Override
    public void tixianerror(String error) {
        dismissDialog();
        toast(error);
    }
}
