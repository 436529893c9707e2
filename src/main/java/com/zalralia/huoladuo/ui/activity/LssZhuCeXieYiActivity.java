package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 协议页面：标题与地址在 "Message" 的 title、urlname
 */
public class LssZhuCeXieYiActivity extends ToolBarActivity {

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
        return getIntent().getBundleExtra("Message").getString("title");
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getBundleExtra("Message").getString("urlname"));
    }

    @Override
    public void initListeners() {
    }
}
