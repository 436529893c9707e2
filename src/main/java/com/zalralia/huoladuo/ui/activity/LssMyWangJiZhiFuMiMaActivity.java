package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * Pay password: titled screen from the settings; "Message".wjorsz is 0 to set it, 1 to change it.
 */
public class LssMyWangJiZhiFuMiMaActivity extends ToolBarActivity<BasePresenterImp> {

    @Override
    protected CharSequence provideTitle() {
        Bundle bundle = getIntent().getBundleExtra("Message");
        return bundle != null && bundle.getInt("wjorsz") == 1 ? "修改支付密码" : "设置支付密码";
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
