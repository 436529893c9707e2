/*
 * Collects a bank card number, phone number and SMS code for a payment authorization and drives
 * its three steps through the presenter. Every button first validates card and phone through
 * card(), which builds a fresh map for the request; confirm adds the code to that map. Apply and
 * confirm show a progress dialog that their result callbacks dismiss, while resend runs without
 * one. A successful confirmation closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ABCApplyAuthorizationResultBean;
import com.zalralia.huoladuo.bean.ABCConfirmAuthorizationResultBean;
import com.zalralia.huoladuo.bean.ABCResendMessageResultBean;
import com.zalralia.huoladuo.presenter.ABCAuthorizePaymentPresenter;
import com.zalralia.huoladuo.ui.activity.base.MobileUtil;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.ABCAuthorizePaymentView;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 农行支付授权：申请（发验证码）、重发验证码、确认
 */
public class ABCAuthorizePaymentActivity extends ToolBarActivity<ABCAuthorizePaymentPresenter> implements ABCAuthorizePaymentView {

    /**
     * Looked up in initThings and shared by every click handler; null until it runs.
     */
    EditText etCardNumber;
    EditText etPhone;
    EditText etCode;

    @Override
    public ABCAuthorizePaymentPresenter createPresenter() {
        return new ABCAuthorizePaymentPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_abc_authorize;
    }

    @Override
    protected CharSequence provideTitle() {
        return "支付授权";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etCardNumber = findViewById(R.id.et_card_number);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_apply).setOnClickListener(v -> {
            Map<String, String> map = card();
            if (map != null) {
                showDialog();
                // The body is the card map as JSON, with the keys bankCardNumber and phone.
                presenter.applyAuthorization(GsonUtils.toJson(map));
            }
        });
        findViewById(R.id.tv_resend).setOnClickListener(v -> {
            Map<String, String> map = card();
            if (map != null) {
                // No dialog is shown here, so resendSuccess and resendFailed have none to dismiss.
                presenter.resendMessage(GsonUtils.toJson(map));
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Map<String, String> map = card();
            if (map == null) {
                return;
            }
            // Card and phone are checked before the code, so the first wrong field is the one
            // reported.
            if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                toast("请输入验证码");
                return;
            }
            // Trimmed again when put, so spaces around the code are not sent.
            map.put("verifyCode", etCode.getText().toString().trim());
            showDialog();
            presenter.confirmAuthorization(GsonUtils.toJson(map));
        });
    }

    /**
     * 卡号与手机号；有误时提示并返回 null
     */
    private Map<String, String> card() {
        // Fields are checked in screen order, and only the first problem is shown.
        if (StringUtil.isEmpty(etCardNumber.getText().toString().trim())) {
            toast("请输入银行卡号");
            return null;
        }
        if (!MobileUtil.checkPhone(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return null;
        }
        // A new map on every call, so the verifyCode that confirm adds never carries over into a
        // later apply or resend.
        Map<String, String> map = new HashMap<>();
        map.put("bankCardNumber", etCardNumber.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        return map;
    }

    @Override
    public void applySuccess(ABCApplyAuthorizationResultBean data) {
        dismissDialog();
        // Only the server message is shown; the bean's other fields go unused here.
        toast(data.message);
    }

    @Override
    public void applyFailed(String result) {
        dismissDialog();
        toast(result);
    }

    @Override
    public void resendSuccess(ABCResendMessageResultBean data) {
        toast(data.message);
    }

    @Override
    public void resendFailed(String result) {
        toast(result);
    }

    @Override
    public void confirmSuccess(ABCConfirmAuthorizationResultBean data) {
        dismissDialog();
        toast(data.message);
        // Only a successful confirm closes the screen; a failed one keeps the inputs for another
        // try.
        finish();
    }

    @Override
    public void confirmFailed(String result) {
        dismissDialog();
        toast(result);
    }
}
