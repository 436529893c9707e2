/*
 * Shows, under the title 签订协议, the waybill number from the launching intent's data bundle,
 * prefixed with "运单号:"; the screen registers no listeners.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.QianDingXieYiPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.QianDingXieYiView;

/**
 * Agreement signing of the waybill in data{id, number}; a titled screen showing the waybill.
 */
public class QianDingXieYiActivity extends ToolBarActivity<QianDingXieYiPresenter> implements QianDingXieYiView {

    @Override
    public QianDingXieYiPresenter createPresenter() {
        return new QianDingXieYiPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_plain;
    }

    @Override
    protected CharSequence provideTitle() {
        return "签订协议";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The intent must carry a bundle under "data" with a "number" entry, which is read once
        // right after the base setup.
        super.initThings(savedInstanceState);
        ((TextView) findViewById(R.id.tv_number)).setText("运单号:" + getIntent().getBundleExtra("data").getString("number"));
    }

    @Override
    public void initListeners() {
    }
}
