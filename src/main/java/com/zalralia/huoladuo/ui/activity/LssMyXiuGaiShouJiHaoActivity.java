package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 修改手机号: titled screen, reached from the settings.
 */
public class LssMyXiuGaiShouJiHaoActivity extends ToolBarActivity<BasePresenterImp> {

    @Override
    protected CharSequence provideTitle() {
        return "修改手机号";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_titled;
    }

    @Override
    public void initListeners() {
    }
}
