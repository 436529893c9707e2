/*
 * Shows this account's detection rebate records in pages of ten, with a search box and
 * pull-to-refresh. Resuming the screen, pulling to refresh, searching and clearing all reset page
 * to 1 and ask the presenter for the first page with the current search text. Scrolling to the end
 * raises page and asks for the next page. success uses the shared page counter to decide between
 * building a new adapter and appending the results. A failed later page rolls the counter back so
 * the next load-more retries the same page.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionRecordBean;
import com.zalralia.huoladuo.presenter.DetectionRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.CTDetectionRebateAdapter;
import com.zalralia.huoladuo.ui.view.ReView;

public class CTDetectionRebateActivity extends ToolBarActivity<DetectionRecordPresenter> implements ReView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CTDetectionRebateAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    DetectionRecordBean bean;
    /**
     * One-based number of the page most recently requested; success and failed read it to tell a
     * first-page reply from a later one.
     */
    int page = 1;


    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes success treat the reply as a first page and
                // rebuild the list instead of appending to it.
                page = 1;
                presenter.getDetection(page, 10, etSearch.getText().toString());
            }
        });


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);


    }

    @Override
    public DetectionRecordPresenter createPresenter() {
        return new DetectionRecordPresenter();
    }

    @OnClick({R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                etSearch.setText("");
                // autoRefresh starts the refresh listener, which reloads page 1 with the now empty
                // text, so the list is unfiltered again.
                refreshLayout.autoRefresh();

                break;
            case R.id.tv_search:
                // Searching needs some text; the clear button is the way back to the full list.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    toast("请输入返佣账户名或账户号");
                    return;
                }
                refreshLayout.autoRefresh();

                break;
        }
    }

    @Override
    public void success(String json) {
        refreshLayout.finishRefresh();
        // 第二页起由 loadMore 接在当前列表后面
        if (page > 1 && adapter != null) {
            loadMore(json);
            return;
        }
        // Each first page builds a new adapter and load-more listener.
        bean = GsonUtils.fromJson(json, DetectionRecordBean.class);
        adapter = new CTDetectionRebateAdapter(bean.result.records, getContext());

        // Attaching through the adapter also lets it drive the load-more footer on this
        // RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Raised before the request so the reply arrives with page > 1 and goes to
                // loadMore.
                page++;
                presenter.getDetection(page, 10, etSearch.getText().toString());
            }
        }, recyclerView);
        // A short first page means there is nothing more; for example 7 records ends load-more, so
        // the listener never asks for page 2.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void loadMore(String str) {
        // A local copy; the bean field keeps the first page's data.
        DetectionRecordBean bean = GsonUtils.fromJson(str, DetectionRecordBean.class);
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        // Same end rule as the first page: a page of 10 leaves load-more open and a page of 4
        // closes it.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String str) {

    }

    @Override
    public void failed(String str) {
        toast(str);
        refreshLayout.finishRefresh();
        // A failed later page is rolled back so the next load-more asks for it again; for example
        // a failed page 3 sets page to 2, and the next trigger raises it back to 3. A failed first
        // page only toasts and stops the refresh spinner.
        if (page > 1 && adapter != null) {
            page--;
            adapter.loadMoreFail();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1 with whatever text is in the search box.
        page = 1;
        presenter.getDetection(page, 10, etSearch.getText().toString());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ct_detection_rebate_activity;
    }

    @Override
    protected CharSequence provideTitle() {
        return "预约检测返佣";
    }
}
