/*
 * Shows a help page in a WebView. initThings enables JavaScript and HTML5 storage, loads a fixed
 * help URL passed through Net.resolve, and keeps link navigation inside the same WebView. The back
 * image closes the screen; the toolbar title is empty and there is no presenter.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

import okhttp3.HttpUrl;

public class BangZhuActivity extends ToolBarActivity {


    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_yunshuback)
    ImageView img_yunshuback;



    @Override
    protected CharSequence provideTitle() {
        return "";

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_bangzhu;
    }

    /**
     * The custom back image closes the screen directly.
     */
    @OnClick(R.id.img_yunshuback)
    public void zcxyback(){
        this.finish();

    }


    @Override
    protected void initThings(Bundle savedInstanceState) {

        wv_webview.getSettings().setJavaScriptEnabled(true);
        wv_webview.getSettings().setAllowFileAccess(false);//是否可访问文件
        wv_webview.getSettings().setDatabaseEnabled(true);//是否使用 HTML5 的数据库存储
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认的文本编码名称
        wv_webview.getSettings().setDomStorageEnabled(true);//是否使用 HTML5 的 DOM storage ，默认false
        wv_webview.getSettings().setSavePassword(false);//是否保存密码
        wv_webview.loadUrl(Net.resolve(HttpUrl.get("http://help.example:8090/user/TmsShowAgreement?code=useHelp")).toString());//加载url，与接口同样经过服务器设置
        // Set after loadUrl, yet it still handles later link taps, because each tap goes through
        // shouldOverrideUrlLoading.
        wv_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url) {

                // Loading the tapped URL in this same view keeps navigation in the app instead of
                // handing it to an external browser.
                view.loadUrl(url);
                return true;//如果是false,表示此url默认由系统处理,否则由应用程序处理
            }

        });

    }



    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter: the screen only loads a web page.
        return null;
    }
}
