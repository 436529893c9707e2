/*
 * Inflates the shared plain layout under the title 轮胎. No presenter is created and no listeners
 * are set, so the screen only shows that layout below the toolbar.
 */
package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 功能：轮胎。
 */
public class TyreActivity extends ToolBarActivity<BasePresenterImp> {

    @Override
    protected CharSequence provideTitle() {
        return "轮胎";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_plain;
    }

    @Override
    public void initListeners() {
    }
}
