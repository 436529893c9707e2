/*
 * Static notice screen with no presenter and no requests; its one button finishes the activity.
 */
package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssQiYeRenZhengNextView;

/**
 * 企业认证提交后的提示页
 */
public class LssMyQiYeRenZhengNextActivity extends ToolBarActivity implements LssQiYeRenZhengNextView {

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_qiyerenzheng_next;
    }

    @Override
    protected CharSequence provideTitle() {
        return "企业认证";
    }

    @Override
    public void initListeners() {
        // Finishing returns to whichever screen lies below this one in the back stack.
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
