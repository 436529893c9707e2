/*
 * Lists waybills for the 发货 tab in two modes chosen by type, "0" or "1". The same value goes to
 * the presenter and into the detail screen's "orderType". refresh reloads page 1 and loadMore asks
 * for the next page. getYunDanListSuccess replaces the list for page 1 and appends for later
 * pages, and a failed load-more steps page back so that page is asked for again. A successful 常发
 * change reloads page 1.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.DaiJieDanPresenter;
import com.zalralia.huoladuo.ui.activity.OrderInfoActivity;
import com.zalralia.huoladuo.ui.adapter.YunDanTabAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.DaiJieDanView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Tab 1 (发货): the waybills waiting for a driver ("0") and the orders marked as common ("1"),
 * ten per page. A row opens its detail; its 常发 button sets ("0" list) or cancels ("1" list) 常发.
 */
public class LSSFaHuoDaiJieDanFragment extends BaseFragment<DaiJieDanPresenter> implements DaiJieDanView {

    private static final int PAGE_SIZE = 10;

    TextView tvDaiJieDan;
    TextView tvChangFa;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    YunDanTabAdapter adapter;
    /**
     * Current list mode, "0" or "1", switched by the two header tabs.
     */
    String type = "0";
    /**
     * Number of the last page requested, counted from 1.
     */
    int page = 1;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_lss_fahuo_daijiedan;
    }

    @Override
    public DaiJieDanPresenter createPresenter() {
        return new DaiJieDanPresenter();
    }

    @Override
    protected void initThings(View view) {
        tvDaiJieDan = view.findViewById(R.id.tv_daijiedan);
        tvChangFa = view.findViewById(R.id.tv_changfa);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YunDanTabAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        // Loads page 1 of the default "0" list as soon as the views exist.
        refresh();
    }

    @Override
    public void initListeners() {
        tvDaiJieDan.setOnClickListener(v -> switchType("0"));
        tvChangFa.setOnClickListener(v -> switchType("1"));
        refreshLayout.setOnRefreshListener(layout -> refresh());
        adapter.setOnItemClickListener((a, v, position) -> startActivity(OrderInfoActivity.class,
                new Bun().putString("id", adapter.getItem(position).id).putString("orderType", type).ok()));
        adapter.setOnItemChildClickListener((a, v, position) -> {
            Map<String, String> map = new HashMap<>();
            map.put("isCommon", adapter.getItem(position).isfahuo ? "1" : "0");
            presenter.SetOrCancalChangFa(adapter.getItem(position).id, map);
        });
    }

    private void switchType(String newType) {
        type = newType;
        // The chosen tab gets theme_color and the other theme_textcolor. For example, switching to
        // "1" colors tvChangFa and then reloads page 1 of that list.
        tvDaiJieDan.setTextColor(getResources().getColor("0".equals(type) ? R.color.theme_color : R.color.theme_textcolor));
        tvChangFa.setTextColor(getResources().getColor("0".equals(type) ? R.color.theme_textcolor : R.color.theme_color));
        refresh();
    }

    private void refresh() {
        // Resetting page to 1 makes the next success replace the list rather than append to it.
        page = 1;
        presenter.getData(page, PAGE_SIZE, "", "", "", "", "", "", getType());
    }

    @Override
    public void loadMore() {
        // Raised before the request so that the reply is appended; after page 2 has loaded, the
        // next scroll asks for page 3.
        page++;
        presenter.getData(page, PAGE_SIZE, "", "", "", "", "", "", getType());
    }

    @Override
    public void hasMore() {
        // Ends the current load-more so the adapter can ask for the next page on a later scroll.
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
        // 第一页替换，之后追加
        if (page == 1) {
            adapter.setNewData(yunDan.result.records);
        } else {
            adapter.addData(yunDan.result.records);
        }
    }

    @Override
    public void getYunDanListError(String error) {
        refreshLayout.finishRefresh();
        // Only a failing load-more rolls page back. If page 3 fails, page returns to 2 and the
        // next scroll asks for page 3 again; a failed refresh keeps page at 1.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(error);
    }

    @Override
    public void changfasuccess(String message) {
        toast(message);
        // Reloads page 1 so the list reflects the changed 常发 state.
        refresh();
    }

    @Override
    public void successown(LSSOwn lssOwn) {
        new LssUserUtil(getContext()).putOwn(lssOwn);
    }
}
