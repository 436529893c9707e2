/*
 * Lists the user's merchant listings in pages of 10, with pull-to-refresh and load-more, and opens
 * MyMerchantActivity for a tapped row. The page field is shared by all three requests: the first
 * load and a refresh set it to 1, load-more pre-increments it, and a failed load-more decrements
 * it again. The third argument to getData marks the request kind: 1 for the first load, 2 for a
 * refresh and 3 for load-more.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyMerchantListBean;
import com.zalralia.huoladuo.presenter.MyMerchantListPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MyMerchantListAdapter;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * 我的商户: my merchant listings in pages of 10; a row opens its detail.
 */
public class MyMerchantListActivity extends ToolBarActivity<MyMerchantListPresenter> implements ReView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    MyMerchantListAdapter adapter;
    /**
     * The last page requested. It starts at 1 for the initial load.
     */
    int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_merchant_list;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的商户";
    }

    @Override
    public MyMerchantListPresenter createPresenter() {
        return new MyMerchantListPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyMerchantListAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // The initial request uses kind 1; its reply arrives in success.
        presenter.getData(page, 10, 1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(layout -> {
            // A refresh restarts paging, so the next load-more asks for page 2.
            page = 1;
            presenter.getData(page, 10, 2);
        });
        adapter.setOnItemClickListener((a, view, position) -> startActivity(MyMerchantActivity.class,
                new Bun().putString("id", adapter.getData().get(position).id).ok()));
        // ++page raises page before the call, so after page 1 the request asks for page 2.
        adapter.setOnLoadMoreListener(() -> presenter.getData(++page, 10, 3), recyclerView);
    }

    @Override
    public void success(String json) {
        // The first load is handled like a refresh: it replaces the data and checks for the last
        // page.
        refresh(json);
    }

    @Override
    public void refresh(String json) {
        refreshLayout.finishRefresh();
        MyMerchantListBean bean = GsonUtils.fromJson(json, MyMerchantListBean.class);
        // setNewData replaces all rows, so a refresh never keeps rows from older pages.
        adapter.setNewData(bean.result.records);
        // A short page marks the end. For example, 7 rows means no further page is requested.
        // Exactly 10 rows leaves load-more on, and the next page decides.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String json) {
        MyMerchantListBean bean = GsonUtils.fromJson(json, MyMerchantListBean.class);
        adapter.addData(bean.result.records);
        // Completes the load first, then calls loadMoreEnd if the page is short, so the footer
        // ends in the no-more state.
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        // Only a failed load-more undoes the page step. If page 3 fails, page returns to 2 and the
        // retry asks for page 3 again.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }
}
