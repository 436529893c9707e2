/*
 * Shows an agreement page in a WebView, with the title and address read from the "Message" bundle
 * through message(). That helper substitutes an empty Bundle, so missing extras give empty strings
 * instead of a crash. An address that parses as a URL is passed through Net.resolve before it is
 * loaded.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

import okhttp3.HttpUrl;

/**
 * Agreement page: title and address come in the "Message" bundle (title, urlname).
 */
public class LssZhuCeXieYiActivity extends ToolBarActivity<BasePresenterImp> {

    WebView webView;

    @Override
    protected CharSequence provideTitle() {
        // With no title extra, the toolbar shows an empty title.
        return message().getString("title", "");
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhucexieyi;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        webView = findViewById(R.id.wv_xieyi);
        webView.setWebViewClient(new WebViewClient());
        String url = message().getString("urlname", "");
        // 与接口同样经过服务器设置
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for anything that is not an http or https URL, such as an
        // empty urlname, and such strings are loaded unchanged.
        webView.loadUrl(httpUrl == null ? url : Net.resolve(httpUrl).toString());
    }

    @Override
    public void initListeners() {
    }

    private Bundle message() {
        Bundle bundle = getIntent().getBundleExtra("Message");
        // The substitute Bundle is new on each call and is not stored, so nothing written to it
        // persists.
        return bundle == null ? new Bundle() : bundle;
    }
}
