package com.zalralia.huoladuo.ui.activity.base;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * Paged list of the driver market: pull to refresh (and {@link #reload()}) asks for page 1 with
 * type 1, reaching the last row asks for the next page with type 3. Subclasses say how to ask
 * (load) and how to read the rows out of a reply (parse); success, refresh, loadMore and failed
 * are the callbacks their presenters call. The layout holds refreshLayout and recycler_view.
 */
public abstract class RefreshListActivity<P extends BasePresenterImp, T> extends ToolBarActivity<P> {

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 10;

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected int page = 1;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = provideAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // 滑到底部加载下一页
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                load(page, 3);
            }
        }, recyclerView);
        refreshLayout.setOnRefreshListener(refreshLayout -> reload());
    }

    /**
     * The adapter of the rows, created once.
     */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> provideAdapter();

    /**
     * Asks the presenter for pageNo; type 1 first page, 3 next page.
     */
    protected abstract void load(int pageNo, int type);

    /**
     * The rows of one reply body.
     */
    protected abstract List<T> parse(String json);

    /**
     * Fills the layout's ll_tabs with one tab per label; tapping one marks it, hands its index to
     * pick and reloads. The first tab starts marked.
     */
    protected void addTabs(String[] labels, IntConsumer pick) {
        LinearLayout bar = findViewById(R.id.ll_tabs);
        TextView[] tabs = new TextView[labels.length];
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            tabs[i] = new TextView(this);
            tabs[i].setText(labels[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setTextColor(getResources().getColor(i == 0 ? R.color.theme_color : R.color.theme_textcolor));
            tabs[i].setOnClickListener(v -> {
                for (TextView t : tabs) {
                    t.setTextColor(getResources().getColor(t == v ? R.color.theme_color : R.color.theme_textcolor));
                }
                pick.accept(index);
                reload();
            });
            bar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * 从第一页重新加载
     */
    public void reload() {
        page = 1;
        load(page, 1);
    }

    public void success(String json) {
        refreshLayout.finishRefresh();
        List<T> rows = rows(json);
        adapter.setNewData(rows);
        if (rows.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    public void refresh(String json) {
        success(json);
    }

    public void loadMore(String json) {
        List<T> rows = rows(json);
        adapter.addData(rows);
        adapter.loadMoreComplete();
        if (rows.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    public void failed(String message) {
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        toast(message);
    }

    private List<T> rows(String json) {
        List<T> rows = parse(json);
        return rows == null ? new ArrayList<>() : rows;
    }
}
