/*
 * Paged RecyclerView screen on top of the toolbar screen. initThings installs the subclass's
 * layout manager and adapter, routes item clicks to the activity and, for linear layouts only,
 * asks for the next page whenever the list cannot scroll further down. loadMore raises page and
 * repeats the last request with count and a..g, and replies come back through bd, hasMore and
 * noMore. Subclasses must roll page back themselves when a request fails.
 */
package com.zalralia.huoladuo.ui.activity.base;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.RecyclerViewPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;
import com.zalralia.huoladuo.widget.OnItemClickListener;

import java.util.List;

/**
 * Base list activity for RecyclerViewPresenter lists: the subclass supplies the layout manager and
 * adapter, keeps the filters of the last load in a..g, and scrolling to the bottom asks the
 * presenter for the next page with those filters.
 */
public abstract class RecyclerView2Activity<P extends RecyclerViewPresenter, A extends BaseAdapter, M> extends ToolBarActivity<P> implements OnItemClickListener<M>, LoadMoreView {

    public A adapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * 当前页码与每页条数
     */
    public int page = 1, count = 10;
    /**
     * 上次请求所带的筛选条件，加载更多时原样带上
     */
    public String a = "", b = "", c = "", d = "", e = "", f = "", g = "";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        layoutManager = provideLayoutManager();
        // The layout manager is set before the adapter.
        recyclerView.setLayoutManager(layoutManager);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Only linear layouts page automatically; any other manager loads just the first page.
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(…, 1) is false once the last row is fully in view. This
                    // fires on every scroll event there, so loadMore relies on the adapter status
                    // to avoid duplicate requests.
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    public void bd(List<M> datas) {
        // Page 1 goes to addDatas and every later page to addMore.
        if (page == 1) {
            adapter.addDatas(datas);
        } else {
            adapter.addMore(datas);
        }
    }

    @Override
    public void loadMore() {
        // A request goes out only while the adapter reports status 0. page is raised before the
        // request and loading() is called after it.
        if (adapter.getStatus() == 0) {
            page++;
            presenter.getData(page, count, a, b, c, d, e, f, g);
            adapter.loading();
        }
    }

    @Override
    public void hasMore() {
        adapter.hasMore();
    }

    @Override
    public void noMore() {
        adapter.noMore();
    }
}
