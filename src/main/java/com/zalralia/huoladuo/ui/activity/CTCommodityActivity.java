/*
 * Shows a paged list of commodity records fetched through a presenter, with search,
 * pull-to-refresh and per-row edit, delete and status actions. The presenter hands JSON to
 * success(), which parses it into bean and, depending on page, either builds a new adapter or
 * appends to the current one. page and keyword are shared state: refresh resets both, search
 * resets page and sets keyword, and load-more increments page while reusing keyword. responseStr
 * shows the returned text and then triggers a refresh, so the list reloads from page 1 with no
 * search term.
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
import com.zalralia.huoladuo.bean.CommodityBean;
import com.zalralia.huoladuo.myInterface.PopIntOnclick;
import com.zalralia.huoladuo.presenter.CommodityPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.CommodityAdapter;
import com.zalralia.huoladuo.ui.view.CommodityView;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.widget.CommodityPop;

import java.util.ArrayList;

public class CTCommodityActivity extends ToolBarActivity<CommodityPresenter> implements CommodityView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    TextView etSearch;
    LinearLayoutManager linearLayoutManager;
    CommodityAdapter adapter;
    /**
     * Holds the adapter's current data; row clicks reassign it so the row actions index by
     * position into the same records that are shown.
     */
    ArrayList<CommodityBean.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * One-based page number sent to the presenter; success() compares it to 1 to choose between
     * rebuilding the list and appending to it.
     */
    int page = 1;
    /**
     * Search term applied to the current listing, empty when no search is active.
     */
    String keyword = "";
    /**
     * Last parsed response, overwritten on every success.
     */
    CommodityBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity;
    }

    @Override
    protected CharSequence provideTitle() {
        return "商品管理";
    }

    @Override
    protected void action() {
        super.action();
        // Opens the add screen with no bundle, unlike the row update action, which passes the
        // record id.
        startActivity(CTCommodityAddActivity.class);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always drops the search term and reloads page 1 with a page size of 10.
                page = 1;
                keyword = "";
                presenter.getData(page, 10, "", "");
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("新增");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first load is requested after the layout manager is set, so the adapter built in
        // success() has a layout to bind to.
        presenter.getData(page, 10, "", "");
    }

    @Override
    public CommodityPresenter createPresenter() {
        return new CommodityPresenter();
    }

    @OnClick({R.id.tv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Empty input only shows a toast and leaves page and keyword unchanged.
                if (StringUtil.isEmpty(etSearch.getText().toString())) {
                    toast("请输入查询条件");
                } else {
                    // Resetting page to 1 makes success() build a fresh adapter instead of
                    // appending the filtered results to the old list.
                    page = 1;
                    keyword = etSearch.getText().toString();
                    presenter.getData(page, 10, "", keyword);
                }
                break;
            case R.id.tv_clear:
                // Clear goes through the refresh listener, which resets page and keyword and
                // refetches; the text in the search box is left as it is.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void success(String from) {
        // The first page builds a new adapter; later pages are added to it.
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(from, CommodityBean.class);
        // 第二页起接在当前列表后面
        if (page > 1 && adapter != null) {
            adapter.addData(bean.getResult().getRecords());
            adapter.loadMoreComplete();
            if (bean.getResult().getRecords().size() < 10) {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Reached for page 1, or whenever no adapter exists yet.
        adapter = new CommodityAdapter(bean.getResult().getRecords(), this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<CommodityBean.ResultBean.RecordsBean>) adapter.getData();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reading the data at click time keeps position aligned with any appended pages.
                list = (ArrayList<CommodityBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_update: {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).getId());
                        startActivity(CTCommodityAddActivity.class, bundle);
                        break;
                    }
                    case R.id.tv_delete: {
                        new XPopup.Builder(CTCommodityActivity.this)
                                .asConfirm("警示", "是否确认删除？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Uses the position captured at click time; the delete
                                        // request is sent only after the user confirms.
                                        presenter.delete(list.get(position).getId());
                                    }
                                })
                                .show();
                        break;
                    }
                    case R.id.tv_state:
                        // The popup receives the row's current status and cannot be dismissed by
                        // touching outside it, so it stays open until one of its buttons is
                        // pressed.
                        new XPopup.Builder(CTCommodityActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new CommodityPop(CTCommodityActivity.this, list.get(position).getPartsStatus(), new PopIntOnclick() {
                                    @Override
                                    public void onClick(View view, Integer code) {
                                        switch (view.getId()) {
                                            case R.id.tv_agree:
                                                // Sends the row id together with the code chosen in
                                                // the popup.
                                                presenter.edit(list.get(position).getId(), code);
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
                // Load-more requests the next page with the current search term.
                page++;
                presenter.getData(page, 10, "", keyword);
            }
        }, recyclerView);
        // Same end check as the append path, for a first page shorter than 10 records.
        if (bean.getResult().getRecords().size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void error(String from) {

    }

    @Override
    public void responseStr(String text) {
        toast(text);
        // Reloads through the refresh listener, which also clears the search term.
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean canAction() {
        return true;
    }
}
