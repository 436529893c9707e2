package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 邀请好友: titled screen, reached from the profile tab.
 */
public class LssMyYaoQingHaoYouActivity extends ToolBarActivity<BasePresenterImp> {

    @Override
    protected CharSequence provideTitle() {
        return "邀请好友";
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
