package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 消息中心: titled screen, reached from the home tab.
 */
public class LssMyNoticeActivity extends ToolBarActivity<BasePresenterImp> {

    @Override
    protected CharSequence provideTitle() {
        return "消息中心";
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
