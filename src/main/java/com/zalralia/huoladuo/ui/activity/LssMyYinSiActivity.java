/*
 * Shows a privacy settings screen that only has its toolbar title over activity_profile_title,
 * with no presenter and no listeners.
 */
package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 隐私设置
 */
public class LssMyYinSiActivity extends ToolBarActivity {

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // The layout is shared with other profile screens; nothing in it is looked up here.
        return R.layout.activity_profile_title;
    }

    @Override
    protected CharSequence provideTitle() {
        return "隐私设置";
    }

    /**
     * No views are wired, so the screen has no actions of its own.
     */
    @Override
    public void initListeners() {
    }
}
