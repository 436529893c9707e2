/*
 * Collects a phone number, an SMS code and a new password to reset the login password. The
 * send-code button validates the phone and asks the presenter for a code, and the outcome comes
 * back through successDuanXin or errorDuanXin. The submit button validates all three fields,
 * encodes the password and hands the map to submit; the presenter's reply reaches zcsuccess, which
 * closes the screen. Each request opens the progress dialog first, and each callback shown here
 * dismisses it. A subclass reuses the whole form and its checks by overriding only submit.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.LssWangJiMiMaPresenter;
import com.zalralia.huoladuo.ui.activity.base.MobileUtil;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssWangJiMiMaView;
import com.zalralia.huoladuo.utils.StringUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten login password: phone, SMS code and the new password, then back to the previous
 * screen.
 */
public class LssMyWangJiMiMaActivity extends ToolBarActivity<LssWangJiMiMaPresenter> implements LssWangJiMiMaView {

    EditText etPhone;
    EditText etCode;
    EditText etPassword;
    TextView tvSendCode;
    TextView tvSubmit;

    @Override
    protected CharSequence provideTitle() {
        return "忘记密码";
    }

    @Override
    public LssWangJiMiMaPresenter createPresenter() {
        return new LssWangJiMiMaPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_wangjimima;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSubmit = findViewById(R.id.tv_submit);
    }

    @Override
    public void initListeners() {
        tvSendCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // No code is requested for a malformed number. The same check runs again on submit,
            // because the field can be edited after the code is sent.
            if (!MobileUtil.checkPhone(phone)) {
                toast("请输入正确的手机号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            // smsmode and messageSource are sent as the fixed strings shown.
            map.put("smsmode", "0");
            map.put("messageSource", "1");
            showDialog();
            presenter.VerifyCode(map);
        });
        tvSubmit.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // The password is trimmed before encoding, so leading or trailing spaces are never
            // part of it.
            String password = etPassword.getText().toString().trim();
            if (!MobileUtil.checkPhone(phone)) {
                toast("请输入正确的手机号");
                return;
            }
            if (StringUtil.isEmpty(code)) {
                toast("验证码不能为空");
                return;
            }
            if (StringUtil.isEmpty(password)) {
                toast("密码不能为空");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("captcha", code);
            // 与密码登录相同，密码以 Base64 发送
            map.put("password", Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            showDialog();
            // The call goes through submit so that the registration subclass can send the same map
            // to its own presenter method.
            submit(map);
        });
    }

    /**
     * Sends the filled form; registration overrides it.
     */
    protected void submit(Map<String, Object> map) {
        presenter.WangJiMiMa(map);
    }

    @Override
    public void successDuanXin(int result) {
        dismissDialog();
        // Only a message is shown; no countdown starts and the send button stays active.
        toast("短信已成功发送");
    }

    @Override
    public void errorDuanXin(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void zcsuccess(LSSLogin login) {
        dismissDialog();
        // The message text comes from the server reply. finish returns to whichever screen
        // launched this one.
        toast(login.getMessage());
        finish();
    }
}
