/*
 * Lists rescue requests ten per page, filtered by a rescue state picked from a popup, and lets the
 * user dial either party of a row or open its detail. The toolbar action opens the user's own
 * rescue records. The page counter and rescueState are shared by refresh, filter changes, onResume
 * and load-more. Every request sends the current rescueState, so later pages keep the chosen
 * filter. Mode 1 requests end in success, which builds a new adapter, and mode 3 requests end in
 * loadMore, which appends.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RescueBean;
import com.zalralia.huoladuo.bean.RescueRecordBean;
import com.zalralia.huoladuo.presenter.RescuePresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.RescueRecordAdapter;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.widget.SpinnerPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 救援大厅：求救信息列表，按救援状态筛选；我的救援记录入口
 */
public class RescueActivity extends ToolBarActivity<RescuePresenter> implements ReView {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvState;
    RescueRecordAdapter adapter;
    /**
     * One-based page number; reset to 1 for every first-page request and raised by one per
     * load-more.
     */
    int page = 1;
    /**
     * 救援状态：""全部 "0"未受理 "1"已受理 "2"已完成 "3"已取消
     */
    String rescueState = "";
    /**
     * titles and states are parallel arrays: the popup shows titles and the same index in states
     * is sent to the server.
     */
    String[] titles = {"全部救援状态", "未受理", "已受理", "已完成", "已取消"};
    String[] states = {"", "0", "1", "2", "3"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rescue;
    }

    @Override
    protected CharSequence provideTitle() {
        return "救援";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // The toolbar action, labelled in initThings, opens the user's own rescue records.
        startActivity(RescueRecordActivity.class);
    }

    @Override
    public RescuePresenter createPresenter() {
        return new RescuePresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("救援记录");
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvState = findViewById(R.id.tv_state);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData(page, 10, rescueState, 1);
        });
        findViewById(R.id.rl_state).setOnClickListener(v -> new XPopup.Builder(this).atView(v)
                .asCustom(new SpinnerPopup(this, new ArrayList<>(Arrays.asList(titles)), title -> {
                    // Maps the picked title back to its code by index, e.g. "已完成" is at index 3,
                    // so rescueState becomes "2".
                    rescueState = states[Arrays.asList(titles).indexOf(title)];
                    tvState.setText(title);
                    page = 1;
                    // A filter change restarts from page 1 with mode 1, so the list is rebuilt
                    // rather than appended.
                    presenter.getData(page, 10, rescueState, 1);
                })).show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Reloads the first page on each return, keeping the chosen filter.
        presenter.getData(page, 10, rescueState, 1);
    }

    @Override
    public void success(String result) {
        refreshLayout.finishRefresh();
        RescueBean bean = GsonUtils.fromJson(result, RescueBean.class);
        // A fresh adapter replaces the old one on every first-page result, and the listeners below
        // are reattached to it.
        adapter = new RescueRecordAdapter(bean.result.records, this);
        // 行操作在我的救援记录中办理，大厅只拨打电话
        adapter.showOperations = false;
        adapter.bindToRecyclerView(recyclerView);
        // Only the helper-phone icon dials the requester's phone; any other child click dials the
        // rescuer's phone.
        adapter.setOnItemChildClickListener((a, view, position) -> PhoneUtils.dial(view.getId() == R.id.iv_people_phone
                ? adapter.getData().get(position).helpRescuersPhone : adapter.getData().get(position).rescuersPhone));
        // A row tap opens the detail screen, passing only the record id.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(RescueDetailActivity.class,
                new Bun().putString("id", adapter.getData().get(position).id).ok()));
        adapter.setOnLoadMoreListener(() -> {
            page++;
            presenter.getData(page, 10, rescueState, 3);
        }, recyclerView);
        // Fewer than ten records on the first page means there are no more pages.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
        List<RescueRecordBean.ResultBean.RecordsBean> records = GsonUtils.fromJson(result, RescueBean.class).result.records;
        adapter.addData(records);
        adapter.loadMoreComplete();
        // A short appended page ends further load-more calls.
        if (records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        toast(message);
    }
}
