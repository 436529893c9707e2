/*
 * Shows the driver's repair records as a paged list of ten per page and opens the repair-form
 * upload screen for a tapped row's button. Each onResume and each pull-to-refresh resets page to 1
 * and asks the presenter for the first page with mode 1; success then builds a new adapter.
 * Scrolling to the end increments page and asks with mode 3, and loadMore appends that result. The
 * shared page counter is rolled back in failed when a load-more was in flight.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RepairRecordBean;
import com.zalralia.huoladuo.presenter.RepairRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.RepairRecordAdapter;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.List;

/**
 * 维修记录：司机的维修预约与自主维修，可上传维修单
 */
public class RepairRecordActivity extends ToolBarActivity<RepairRecordPresenter> implements ReView {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RepairRecordAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more and the failure rollback; it is reset to
     * 1 before every first-page request.
     */
    int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected CharSequence provideTitle() {
        return "维修记录";
    }

    @Override
    public RepairRecordPresenter createPresenter() {
        return new RepairRecordPresenter();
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
            presenter.getData(page, 10, "", 1);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 上传维修单返回后刷新
        page = 1;
        presenter.getData(page, 10, "", 1);
    }

    @Override
    public void success(String result) {
        refreshLayout.finishRefresh();
        RepairRecordBean bean = GsonUtils.fromJson(result, RepairRecordBean.class);
        // Every first-page result builds a fresh adapter, so the click and load-more listeners are
        // attached here and rows from earlier pages are dropped.
        adapter = new RepairRecordAdapter(bean.result.records, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RepairRecordBean.ResultBean.RecordsBean item = (RepairRecordBean.ResultBean.RecordsBean) adapter.getData().get(position);
                // The row's id and merchantsId go to the upload screen in the Bundle built by Bun.
                startActivity(UploadRepairFormActivity.class, new Bun().putString("id", item.id)
                        .putString("merchantsId", item.merchantsId).ok());
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            presenter.getData(page, 10, "", 3);
        }, recyclerView);
        // A first page shorter than ten means there is no second page, e.g. 7 records ends paging
        // at once.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
        List<RepairRecordBean.ResultBean.RecordsBean> records = GsonUtils.fromJson(result, RepairRecordBean.class).result.records;
        adapter.addData(records);
        adapter.loadMoreComplete();
        if (records.size() < 10) {
            // A short page, e.g. 4 records on page 3, stops further load-more calls.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        if (adapter != null && adapter.isLoading()) {
            // Undoes the increment from the load-more listener: if page 3 failed, page drops back
            // to 2, so the next scroll asks for 3 again.
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }
}
