/*
 * Lists oil products in pages of 10, with search, pull-to-refresh and load-more, and lets each row
 * be edited, deleted or switched in shelf status. Every request path shares the page and keyword
 * state. Refresh resets both, search sets the keyword and goes back to page 1, and load-more
 * increments page while reusing the keyword. error rolls the page back after a failed load-more.
 * All list replies arrive in success, which replaces the adapter on page 1 and appends rows on
 * later pages. Delete and status changes go through the presenter, and responseStr then
 * auto-refreshes the list.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.OilsBean;
import com.zalralia.huoladuo.myInterface.PopIntOnclick;
import com.zalralia.huoladuo.presenter.CTOilsPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.CTOilsAdapter;
import com.zalralia.huoladuo.ui.view.CTOilsView;
import com.zalralia.huoladuo.widget.OilsPop;

import java.util.ArrayList;

/**
 * 功能：油品管理
 */
public class CTOilsActivity extends ToolBarActivity<CTOilsPresenter> implements CTOilsView {
    LinearLayoutManager linearLayoutManager;
    CTOilsAdapter adapter;
    /**
     * Rebound to the adapter's current data on each row click, so a position always indexes the
     * rows on screen.
     */
    ArrayList<OilsBean.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * Page number of the last request; starts at 1.
     */
    int page = 1;
    /**
     * Search text sent with the current list, so later pages keep the same filter.
     */
    String keyword = "";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    TextView etSearch;
    /**
     * Holds the last parsed list response.
     */
    OilsBean bean;

    @Override
    protected CharSequence provideTitle() {
        return "油品管理";
    }

    @Override
    public CTOilsPresenter createPresenter() {
        return new CTOilsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity;
    }

    @Override
    protected void action() {
        super.action();
        // The toolbar action, labelled "新增" in initThings, opens the add screen with no record.
        startActivity(CTOilsAddActivity.class);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh also clears the search keyword, so it shows the unfiltered list
                // from page 1.
                page = 1;
                keyword = "";
                presenter.getData(page, 10, keyword, "");
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("新增");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // First load asks for page 1 with 10 rows and no keyword.
        presenter.getData(page, 10, "", "");
    }

    @OnClick({R.id.tv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search sends the typed text and starts again at page 1.
                page = 1;
                keyword = etSearch.getText().toString();
                presenter.getData(page, 10, keyword, "");
                break;
            case R.id.tv_clear:
                // Clearing triggers the refresh listener, which resets the keyword and page.
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Handles every list response: refresh, search and load-more. Each one ends the refresh
     * animation; page 1 binds a new adapter, later pages are added to it.
     */
    @Override
    public void success(String s) {
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(s, OilsBean.class);
        // 第二页起接在当前列表后面
        if (page > 1 && adapter != null) {
            adapter.addData(bean.getResult().getRecords());
            adapter.loadMoreComplete();
            // A short page means no more data: with 10 rows per request, a page of 4 rows ends
            // load-more.
            if (bean.getResult().getRecords().size() < 10) {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Page 1 replaces the adapter and its listeners, which drops any rows appended earlier.
        adapter = new CTOilsAdapter(bean.getResult().getRecords(), this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_update:
                        OilsBean.ResultBean.RecordsBean recordsBean = list.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("recordsBean", recordsBean);
                        // Edit passes the row as "recordsBean" to the same add screen that action
                        // opens empty.
                        startActivity(CTOilsAddActivity.class, bundle);
                        break;
                    case R.id.tv_delete:
                        // Deletion waits for the user to confirm in a dialog.
                        new XPopup.Builder(CTOilsActivity.this)
                                .asConfirm("警示", "是否确认删除？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.delete(list.get(position).getId());
                                    }
                                }).show();
                        break;
                    case R.id.tv_state:
                        // The pop cannot be dismissed by tapping outside, and it receives the
                        // row's current isShelf value.
                        new XPopup.Builder(CTOilsActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new OilsPop(CTOilsActivity.this, list.get(position).getIsShelf(), new PopIntOnclick() {
                                    @Override
                                    public void onClick(View view, Integer i) {
                                        switch (view.getId()) {
                                            case R.id.tv_agree:
                                                // Sends the row id together with the integer the pop
                                                // hands back.
                                                presenter.editaOilStatus(list.get(position).getId(), i);
                                                break;
                                            case R.id.tv_disagree:
                                                MobSDK.submitPolicyGrantResult(false);
                                                break;
                                        }
                                    }
                                })).show();
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request and error steps it back, so after a failed page
                // 3 the next load-more asks for page 3 again.
                page++;
                presenter.getData(page, 10, keyword, "");
            }
        }, recyclerView);
        // Fewer than 10 rows on the first page closes load-more right away.
        if (bean.getResult().getRecords().size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void error(String s) {
        toast(s);
        refreshLayout.finishRefresh();
        // Only a failed load-more rolls back page; a failed refresh or search leaves it as it is.
        if (adapter != null && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void responseStr(String s) {
        toast(s);
        // Reloads through the refresh listener, which also drops any search keyword.
        refreshLayout.autoRefresh();
    }

    @Override
    public void partsTypeSuccess(String s, MerchantTypeBean bean) {

    }

    @Override
    public boolean canAction() {
        return true;
    }
}
