package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.SplashPresenter;
import com.zalralia.huoladuo.ui.activity.base.BaseActivity;
import com.zalralia.huoladuo.ui.view.SplashView;

/**
 * Launcher: opens the main screen when a login is stored, else the login screen, and closes.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.navigate();
        finish();
    }

    @Override
    public void initListeners() {
    }
}
