package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * Agreement page: shows the web page "urlname" under the title "title", both from the bundle
 * extra "Message".
 */
public class LssZhuCeXieYiActivity extends ToolBarActivity {

    String title = "";
    String urlname = "";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("Message");
        if (bundle != null) {
            title = bundle.getString("title", "");
            urlname = bundle.getString("urlname", "");
        }
        super.initThings(savedInstanceState);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(urlname);
    }

    @Override
    protected CharSequence provideTitle() {
        return title;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhuce_xieyi;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
    }
}
