/*
 * Screen showing R.layout.activity_lss_notice under an empty toolbar title, with
 * LssShangChengPresenter as its presenter; its initThings and initListeners hooks do nothing, and
 * initThings does not call super.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.LssShangChengPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssShangChengView;

public class LssMyShangChengActivity extends ToolBarActivity<LssShangChengPresenter> implements LssShangChengView{
    @Override
    protected void initThings(Bundle bundle) {

    }
    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_notice;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LssShangChengPresenter createPresenter() {
        return new LssShangChengPresenter();
    }
}
