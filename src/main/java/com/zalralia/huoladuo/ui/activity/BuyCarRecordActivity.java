/*
 * Shows purchase records in three tabs that swap one fragment. initThings binds the tabs and opens
 * tab 0, and each tab tap calls showTab with its index. showTab recolors the tabs and replaces the
 * fragment in fl_content with a new one that carries that index.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.fragment.BuyCarRecordFragment;

/**
 * 功能：购车记录。Three tabs, one BuyCarRecordFragment each, with its "type" argument the deposit
 * state: 0 已预定, 1 已成交, 2 已取消.
 */
public class BuyCarRecordActivity extends ToolBarActivity<BasePresenterImp> {

    TextView[] tabs;

    @Override
    protected CharSequence provideTitle() {
        return "购车记录";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // This screen has no presenter of its own.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_car_record;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tabs = new TextView[]{findViewById(R.id.tv_tab0), findViewById(R.id.tv_tab1), findViewById(R.id.tv_tab2)};
        showTab(0);
    }

    @Override
    public void initListeners() {
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int type = i;
            tabs[i].setOnClickListener(v -> showTab(type));
        }
    }

    /**
     * Shows the records of deposit state type.
     */
    void showTab(int type) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == type ? R.color.theme_color : R.color.theme_textcolor));
        }
        BuyCarRecordFragment fragment = new BuyCarRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", "" + type);
        fragment.setArguments(args);
        // A new fragment is made on every tap, even on the current tab, so tapping it again
        // replaces it with a fresh one; commitNow applies the swap at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
    }
}
