/*
 * Sets or changes the six-digit payment password. The mode comes from wjorsz in the "Message"
 * bundle, which is read for the title and again in initThings. In mode 0 the old-password row is
 * hidden and never sent; in mode 1 it is required and sent as oldPayPassword. The submit handler
 * validates the fields, opens the dialog and passes the mode and map to the presenter, whose
 * outcome arrives in successsetzf or errorsetzf.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.LssSetZhiFuMiMaPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssSetZhiFuMiMaView;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付密码。"Message" 的 wjorsz：0 首次设置，1 修改（需原密码）。
 */
public class LssMyWangJiZhiFuMiMaActivity extends ToolBarActivity<LssSetZhiFuMiMaPresenter> implements LssSetZhiFuMiMaView {

    int wjorsz;
    EditText etOld;
    EditText etNew;
    EditText etConfirm;

    @Override
    public LssSetZhiFuMiMaPresenter createPresenter() {
        return new LssSetZhiFuMiMaPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhifumima;
    }

    @Override
    protected CharSequence provideTitle() {
        // This runs for the title, so the launching intent must already carry the "Message" bundle
        // at this point.
        return getIntent().getBundleExtra("Message").getInt("wjorsz") == 0 ? "设置支付密码" : "修改支付密码";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        wjorsz = getIntent().getBundleExtra("Message").getInt("wjorsz");
        etOld = findViewById(R.id.et_old);
        etNew = findViewById(R.id.et_new);
        etConfirm = findViewById(R.id.et_confirm);
        // 首次设置没有原密码
        if (wjorsz == 0) {
            ((View) etOld.getParent()).setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String old = etOld.getText().toString().trim();
            String psw = etNew.getText().toString().trim();
            // Any mode other than 1 skips the old-password check.
            if (wjorsz == 1 && old.isEmpty()) {
                toast("请输入原支付密码");
                return;
            }
            // Exactly six characters from 0 to 9 must remain after trimming: "123456" passes,
            // while "12345" and "12a456" fail.
            if (!psw.matches("\\d{6}")) {
                toast("支付密码为6位数字");
                return;
            }
            // The confirmation is trimmed the same way, so "123456 " matches "123456".
            if (!psw.equals(etConfirm.getText().toString().trim())) {
                toast("两次输入的密码不一致");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("payPassword", psw);
            if (wjorsz == 1) {
                map.put("oldPayPassword", old);
            }
            showDialog();
            presenter.submit(wjorsz, map);
        });
    }

    @Override
    public void successsetzf(int result) {
        dismissDialog();
        // The result picks the wording: 0 reads as set, and any other value reads as changed.
        toast(result == 0 ? "支付密码设置成功" : "支付密码修改成功");
        finish();
    }

    @Override
    public void errorsetzf(String error) {
        dismissDialog();
        toast(error);
    }
}
