/*
 * Lists the shipper's waybills under three tabs, each tab index mapping to the entry in types at
 * the same index. refresh reloads page 1 and loadMore asks for the next page. On success, page 1
 * replaces the list and later pages are appended, and a failed later page steps page back so it is
 * asked for again. The selected type goes into the detail screen's "orderType".
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.presenter.YunDanPresenter;
import com.zalralia.huoladuo.ui.activity.OrderInfoActivity;
import com.zalralia.huoladuo.ui.adapter.YunDanTabAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.YunDanView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * Tab 2 (订单): the shipper's waybills, all ("") or by state: in transit ("2"), finished ("4"). A row
 * opens its detail.
 */
public class MyYunDanFragment extends BaseFragment<YunDanPresenter> implements YunDanView {

    private static final int PAGE_SIZE = 10;

    TextView[] tabs;
    /**
     * Parallel to tabs: index 0 is "", index 1 is "2" and index 2 is "4".
     */
    final String[] types = {"", "2", "4"};
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    YunDanTabAdapter adapter;
    String type = "";
    /**
     * Last page requested, counted from 1.
     */
    int page = 1;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_yundan;
    }

    @Override
    public YunDanPresenter createPresenter() {
        return new YunDanPresenter();
    }

    @Override
    protected void initThings(View view) {
        tabs = new TextView[]{view.findViewById(R.id.tv_quanbu), view.findViewById(R.id.tv_yunshuzhong),
                view.findViewById(R.id.tv_yiwancheng)};
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YunDanTabAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        refresh();
    }

    @Override
    public void initListeners() {
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so each listener captures its own tab index rather than the
            // changing loop variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                type = types[index];
                for (int j = 0; j < tabs.length; j++) {
                    // The tapped tab gets theme_color and the other two get theme_textcolor.
                    tabs[j].setTextColor(getResources().getColor(j == index ? R.color.theme_color : R.color.theme_textcolor));
                }
                refresh();
            });
        }
        refreshLayout.setOnRefreshListener(layout -> refresh());
        adapter.setOnItemClickListener((a, v, position) -> startActivity(OrderInfoActivity.class,
                new Bun().putString("id", adapter.getItem(position).id).putString("orderType", type).ok()));
    }

    private void refresh() {
        // Page 1 makes the next success replace the list.
        page = 1;
        presenter.getData(page, PAGE_SIZE, "", "", "", "", "", "", "");
    }

    @Override
    public void loadMore() {
        // Raised before the request so that the reply is appended; after page 2, the next scroll
        // asks for page 3.
        page++;
        presenter.getData(page, PAGE_SIZE, "", "", "", "", "", "", "");
    }

    @Override
    public void hasMore() {
        adapter.loadMoreComplete();
    }

    @Override
    public void noMore() {
        adapter.loadMoreEnd();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        refreshLayout.finishRefresh();
        if (page == 1) {
            adapter.setNewData(yunDan.result.records);
        } else {
            adapter.addData(yunDan.result.records);
        }
    }

    @Override
    public void getYunDanListError(String error) {
        refreshLayout.finishRefresh();
        // Only a later page is rolled back. If page 3 fails, page is left at 2, so the next scroll
        // asks for 3 again; a failing first page keeps page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        toast(error);
    }
}
