/*
 * Hosts a face verification web page taken from the "url" extra. When the user taps 完成, it asks
 * the presenter for the verification result using the value kept by LssUserUtil. Success clears
 * that stored value, toasts and closes the page. Failure only toasts, so the user can finish on
 * the page and tap again.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.RenZheng;
import com.zalralia.huoladuo.presenter.RenZhengPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.RenZhengView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 刷脸认证页面（extra url）。做完后点"完成"，按保存的 flowId 查询认证结果。
 */
public class H5Activity extends ToolBarActivity<RenZhengPresenter> implements RenZhengView {

    WebView webView;

    @Override
    public RenZhengPresenter createPresenter() {
        return new RenZhengPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_web;
    }

    @Override
    protected CharSequence provideTitle() {
        return "刷脸认证";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("完成");
        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are turned on for the page. A plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void action() {
        super.action();
        // The dialog is closed in both result callbacks.
        showDialog();
        presenter.EsignDetail(new LssUserUtil(this).getRenZheng());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void successrenzheng(RenZheng renZheng) {
        dismissDialog();
        new LssUserUtil(this).removeRenZheng();
        toast("认证成功");
        finish();
    }

    @Override
    public void errorrenzheng(String error) {
        dismissDialog();
        toast(error);
    }
}
