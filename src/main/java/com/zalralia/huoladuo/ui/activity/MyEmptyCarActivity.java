/*
 * Shows the user's own empty-truck listings in pages, with tabs to filter by all, publishing or
 * revoked, and a toolbar action to publish another. Rows reuse the adapter from EmptyCarActivity.
 * The list reloads whenever the screen restarts, so returning from the publish screen shows the
 * new listing.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyEmptyCarBean;
import com.zalralia.huoladuo.presenter.MyEmptyCarPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：我的空车。The user's empty trucks by state; the title action publishes one.
 */
public class MyEmptyCarActivity extends RefreshListActivity<MyEmptyCarPresenter, MyEmptyCarBean.ResultBean.RecordsBean> implements ReView {

    /**
     * 状态筛选，空为全部
     */
    String status = "";

    @Override
    protected CharSequence provideTitle() {
        return "我的空车";
    }

    @Override
    public MyEmptyCarPresenter createPresenter() {
        return new MyEmptyCarPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_tab_list;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(PublishEmptyCarActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("发布空车");
        // The tab index maps to the status sent to the server: 0 gives "" for all, 1 gives "0" and
        // 2 gives "1". The callback only stores the filter; the next load sends it.
        addTabs(new String[]{"全部", "发布中", "已撤销"}, i -> status = i == 0 ? "" : "" + (i - 1));
        reload();
    }

    @Override
    public void initListeners() {
    }

    /**
     * This is onRestart rather than onResume, so the first display relies on the reload in
     * initThings. Only a return from another screen reloads again here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        reload();
    }

    @Override
    protected BaseQuickAdapter<MyEmptyCarBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new EmptyCarActivity.EmptyCarAdapter();
    }

    @Override
    protected void load(int pageNo, int type) {
        // status is read when each page is requested, so every request uses the latest tab choice.
        presenter.getData(pageNo, PAGE_SIZE, status, type);
    }

    @Override
    protected List<MyEmptyCarBean.ResultBean.RecordsBean> parse(String json) {
        MyEmptyCarBean bean = GsonUtils.fromJson(json, MyEmptyCarBean.class);
        // A missing result yields null rather than an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
