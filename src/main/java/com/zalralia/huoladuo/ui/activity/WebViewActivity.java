/*
 * Shows a web page inside the app under the title 支付. initThings turns on JavaScript and DOM
 * storage, installs a plain WebViewClient and loads the "url" string from the "data" bundle. No
 * listeners are set, and the presenter is created but not called by this class.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.WebPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.WebView;

/**
 * 网页（如农行 e 支付页面），地址在 "data" 的 url
 */
public class WebViewActivity extends ToolBarActivity<WebPresenter> implements WebView {

    android.webkit.WebView webView;

    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_web;
    }

    @Override
    protected CharSequence provideTitle() {
        return "支付";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a default WebViewClient, links the page opens load in this WebView rather than
        // being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        Bundle data = getIntent().getBundleExtra("data");
        webView.loadUrl(data.getString("url"));
    }

    @Override
    public void initListeners() {
    }
}
