package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * Agreement page, extras "Message"{title, urlname}; shows the title.
 */
public class LssZhuCeXieYiActivity extends ToolBarActivity {

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhucexieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("Message") == null ? "" : getIntent().getBundleExtra("Message").getString("title");
    }

    @Override
    public void initListeners() {
    }
}
