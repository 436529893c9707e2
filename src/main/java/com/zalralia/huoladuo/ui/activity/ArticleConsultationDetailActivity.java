/*
 * Shows one article fetched by id. initThings reads the id from the intent's "data" bundle,
 * configures the WebView as a static HTML viewer, then calls getData. getData sends the id with
 * the logged-in user's token and, on a 200 code, fills the title, author, relative time, attention
 * count and HTML body. Any other code or a network failure shows a toast and closes the screen.
 * The loading dialog is shown before the request and dismissed in both callbacks.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.NewsDetailBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class ArticleConsultationDetailActivity extends ToolBarActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Starts empty but is always overwritten in initThings; the launching intent must carry a
     * "data" bundle, because getBundleExtra returns null without one and the getString call would
     * then fail.
     */
    String id="";
    LssUserUtil userUtil;
    LSSLogin loginUser;
    /**
     * Holds the parsed response of the latest request; it stays null until onSuccess runs.
     */
    NewsDetailBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_article_consultation_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "党建咨询详情";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter: the request is made directly with OkGo in getData.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        id=getIntent().getBundleExtra("data").getString("id");
        WebSettings settings = webview.getSettings();
        // JavaScript and file/content access are off, so article HTML is rendered as markup only
        // and cannot reach local files.
        settings.setJavaScriptEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true); // 支持 DOM storage
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The next line replaces this value, so SINGLE_COLUMN is the layout algorithm in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.setWebChromeClient(new WebChromeClient());
        getData();
    }

    private void getData() {
        userUtil=new LssUserUtil(this);
        // getUser must return a logged-in user, because its token is read unconditionally for the
        // request header below.
        loginUser=userUtil.getUser();
        showDialog();
        // GET with the token in the X-Access-Token header and the article id as a query parameter.
        OkGo.<String>get("https://app.example/jeecg-boot/sysArticleConsultation/sysArticleConsultation/queryById")
                .headers("X-Access-Token",loginUser.getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissDialog();
                String  json = response.body().toString();
                bean = GsonUtils.fromJson(json,NewsDetailBean.class);
                // Only code 200 counts as success; any other code falls through to the server's
                // message and closes the screen.
                if (bean.code==200){ //请求成功
                    tvContent.setText(bean.result.title);
                    tvCompanyName.setText(bean.result.username);
                    // createTime is shown relative to the current time rather than as an absolute
                    // timestamp.
                    tvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(bean.result.createTime));
                    // Appending "" turns the count into text; passing a bare int to setText would
                    // be read as a string resource id.
                    tvViewCount.setText(bean.result.attention+"");
                    // With a null base URL, relative links or images in the content have no base
                    // to resolve against.
                    webview.loadDataWithBaseURL(null, bean.result.content,"text/html", "utf-8",null);
                }else {
                    toast(bean.message);
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The dialog is dismissed here too, so a failed request never leaves it showing
                // before finish.
                super.onError(response);
                dismissDialog();
                toast("网络请求失败，请稍后重试");
                finish();
            }
        });
    }

}
