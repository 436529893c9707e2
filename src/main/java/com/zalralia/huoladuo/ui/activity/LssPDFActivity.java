/*
 * Opens the address given as jsonStr in the "data" bundle inside a WebView with JavaScript
 * enabled, and shows the bundle's title in the toolbar.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 查看 PDF（协议、保单）："data" 的 jsonStr 为文件地址，title 为标题
 */
public class LssPDFActivity extends ToolBarActivity {

    WebView webView;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_web;
    }

    @Override
    protected CharSequence provideTitle() {
        // The bundle is read without a null check, so the launching intent must carry "data" with
        // both title and jsonStr.
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getBundleExtra("data").getString("jsonStr"));
    }

    @Override
    public void initListeners() {
    }
}
