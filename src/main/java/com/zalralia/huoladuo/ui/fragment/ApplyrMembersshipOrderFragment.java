/*
 * Lists one tab of application records, ten per page, through the presenter into a quick adapter
 * on a pull-to-refresh list. The page counter, status and searched applicationNumber are shared by
 * the first load, search, refresh and load-more requests. success and error both read page to
 * decide whether to rebuild, append or roll back.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ApplyrMembersshipBean;
import com.zalralia.huoladuo.presenter.ApplyrMembersshipOrderPresenter;
import com.zalralia.huoladuo.ui.adapter.ApplyrMembersshipOrderAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ApplyrMembersshipOrderView;

import java.util.List;

/**
 * One tab of the application records (argument status = applicationProgress, "" for all).
 */
public class ApplyrMembersshipOrderFragment extends BaseFragment<ApplyrMembersshipOrderPresenter> implements ApplyrMembersshipOrderView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ApplyrMembersshipOrderAdapter adapter;
    String status = "";
    String applicationNumber = "";
    int page = 1;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_study_list;
    }

    @Override
    public ApplyrMembersshipOrderPresenter createPresenter() {
        return new ApplyrMembersshipOrderPresenter();
    }

    @Override
    protected void initThings(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs arguments set before the view is made; the first request sends an empty
        // application number.
        status = getArguments().getString("status");
        page = 1;
        presenter.getData(page, 10, status, "");
    }

    //搜索申请单号
    public void RecieveNotify(String e) {
        // Search restarts at page 1 and keeps the number for the refreshes and next pages that
        // follow.
        applicationNumber = e;
        page = 1;
        presenter.getData(page, 10, status, applicationNumber);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData(page, 10, status, applicationNumber);
        });
    }

    /**
     * Page 1 builds the list anew, a later page is appended.
     */
    @Override
    public void success(String success) {
        refreshLayout.finishRefresh();
        List<ApplyrMembersshipBean.ResultBean.RecordsBean> list =
                GsonUtils.fromJson(success, ApplyrMembersshipBean.class).getResult().getRecords();
        // Page 1, or no adapter yet, builds a new adapter, which also resets its load-more state
        // and listener.
        if (page == 1 || adapter == null) {
            adapter = new ApplyrMembersshipOrderAdapter(list, getActivity());
            adapter.bindToRecyclerView(recyclerView);
            adapter.setOnLoadMoreListener(() -> {
                //加载下一页
                page++;
                presenter.getData(page, 10, status, applicationNumber);
            }, recyclerView);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // A page shorter than 10, for example 7 rows, ends load-more; a full page of 10 keeps it
        // open.
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void responseStr(String s) {

    }

    @Override
    public void error(String error) {
        refreshLayout.finishRefresh();
        // Only a failed next page (page > 1) undoes the increment, so a retry asks for the same
        // page; a failed first page leaves the list as it was.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        toast(error);
    }
}
