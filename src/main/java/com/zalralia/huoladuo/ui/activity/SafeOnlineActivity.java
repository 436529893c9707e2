/*
 * Shows the published driving logs ten per page and opens the log editor for a tapped row. It has
 * no presenter: getData sends an authenticated GET with the current page and serves both
 * first-page loads and next-page loads. The shared page field decides which case a response is.
 * Page 1, or a missing adapter, builds a new adapter through showList; a later page is appended.
 * onResume and pull-to-refresh both restart at page 1. The load-more listener set in showList
 * increments page and calls getData again.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.SafeOnlineDetailBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.List;

/**
 * 安全在线: the published driving logs; a tapped log opens EditLogActivity. Reloads on return.
 */
public class SafeOnlineActivity extends ToolBarActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Stays null until the first successful response; showList replaces it on every page-1 result.
     */
    BaseQuickAdapter<SafeOnlineDetailBean.ResultBean, BaseViewHolder> adapter;
    /**
     * One-based page number read by getData and rolled back on a failed next-page request.
     */
    int page = 1;

    /**
     * One page of logs (tmsSecureOnline queryList).
     */
    static class ListBean {
        int code;
        String message;
        Page result;

        static class Page {
            List<SafeOnlineDetailBean.ResultBean> records;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_safe_online;
    }

    @Override
    protected CharSequence provideTitle() {
        return "安全在线";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 编辑返回后刷新
        page = 1;
        getData();
    }

    private void getData() {
        LSSLogin login = new LssUserUtil(this).getUser();
        // The request carries the user's token header and pageNo/pageSize; the page value is read
        // when the request is built.
        OkGo.<String>get("https://api.fleetlog.example/jeecg-boot/ntocc/tmsSecureOnline/queryList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", page)
                .params("pageSize", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        refreshLayout.finishRefresh();
                        ListBean bean = GsonUtils.fromJson(response.body().toString(), ListBean.class);
                        // On a non-200 code the list is left unchanged and the server message is
                        // shown.
                        if (bean.code != 200) {
                            toast(bean.message);
                            return;
                        }
                        List<SafeOnlineDetailBean.ResultBean> list = bean.result.records;
                        // A page-1 response, or any response before an adapter exists, rebuilds
                        // the list; later pages are appended and the load-more spinner is
                        // released.
                        if (page == 1 || adapter == null) {
                            showList(list);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                        // A null or short page, e.g. 6 logs, marks the end so no further page is
                        // requested.
                        if (list == null || list.size() < 10) {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        // Only a failed next page is rolled back, e.g. page 4 returns to 3 so the
                        // next scroll retries 4; a failed page 1 just stops the refresh spinner.
                        if (page > 1) {
                            page--;
                            if (adapter != null) {
                                adapter.loadMoreFail();
                            }
                        }
                    }
                });
    }

    private void showList(List<SafeOnlineDetailBean.ResultBean> list) {
        // Each row shows plate and driver, vehicle type with safety officer, and the driving date.
        adapter = new BaseQuickAdapter<SafeOnlineDetailBean.ResultBean, BaseViewHolder>(R.layout.item_study, list) {
            @Override
            protected void convert(BaseViewHolder helper, SafeOnlineDetailBean.ResultBean item) {
                helper.setText(R.id.tv_title, item.licensePlate + "  " + item.driverName);
                helper.setText(R.id.tv_content, "车辆类型：" + item.vehicleType + "    安全员：" + item.safetyOfficer);
                helper.setText(R.id.tv_time, item.drivingDate);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        // The tapped log's id goes to EditLogActivity; onResume reloads page 1 after the editor
        // closes.
        adapter.setOnItemClickListener((a, v, position) ->
                startActivity(EditLogActivity.class, new Bun().putString("id", adapter.getItem(position).id).ok()));
        adapter.setOnLoadMoreListener(() -> {
            //加载下一页
            page++;
            getData();
        }, recyclerView);
    }
}
