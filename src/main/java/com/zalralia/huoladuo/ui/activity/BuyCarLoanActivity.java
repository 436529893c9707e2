package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 功能：贷款页。Opened from a purchase record with "id", the order's loan application id.
 */
public class BuyCarLoanActivity extends ToolBarActivity<BasePresenterImp> {

    /**
     * 贷款资料 id
     */
    String id;

    @Override
    protected CharSequence provideTitle() {
        return "贷款";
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
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        id = getIntent().getBundleExtra("data").getString("id");
    }

    @Override
    public void initListeners() {
    }
}
