/*
 * Runs a paged list on a RecyclerView inside a SmartRefreshLayout. initThings asks for page 1 with
 * type 1. A pull-down resets page to 1 and asks with type 2. The adapter's load-more raises page
 * and asks with type 3. The presenter answers through ReView: success builds a new adapter,
 * refresh replaces its data, loadMore appends, and failed undoes the page raise when a load-more
 * was pending. Any reply with fewer than PAGE_SIZE records, or none, ends load-more.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * One list page of the study centre: page 1 on start, again on pull-down, the next page appended
 * at the end of the list. Subclasses name the request, the records and the row texts.
 */
public abstract class StudyBaseFragment<P extends BasePresenterImp, T> extends BaseFragment<P> implements ReView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * The page last asked for, counted from 1. After a failed page 3 it is back to 2, so the next
     * scroll asks for 3 again.
     */
    int page = 1;
    /**
     * Records per request. A shorter reply is taken as the last page.
     */
    static final int PAGE_SIZE = 10;

    /**
     * type: 1 first page (success), 2 pull-down (refresh), 3 next page (loadMore).
     */
    protected abstract void getData(int pageNo, int type);

    /**
     * May return null; callers check for null before deciding whether more pages follow.
     */
    protected abstract List<T> records(String json);

    /**
     * Called by the adapter for each row of R.layout.item_study it binds.
     */
    protected abstract void convert(BaseViewHolder helper, T item);

    /**
     * A tapped row; nothing by default.
     */
    protected void onItemClick(T item) {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_study_list;
    }

    @Override
    protected void initThings(View view) {
        // Runs from BaseFragment.onCreateView after the presenter is attached, so getData can
        // already use it.
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reset because a recreated view reuses this instance's fields.
        page = 1;
        getData(page, 1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(page, 2);
        });
    }

    @Override
    public void success(String result) {
        refreshLayout.finishRefresh();
        List<T> list = records(result);
        // A new adapter on every success, so a second success drops the old rows and listeners.
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_study, list) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                StudyBaseFragment.this.convert(helper, item);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, v, position) -> onItemClick(adapter.getItem(position)));
        // page is raised before the request, so failed can step it back.
        adapter.setOnLoadMoreListener(() -> {
            //加载下一页
            page++;
            getData(page, 3);
        }, recyclerView);
        // Example: 7 records is below 10, so the list shows its end and asks no further. Exactly
        // 10 keeps load-more on, even if the next page comes back empty.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String result) {
        refreshLayout.finishRefresh();
        List<T> list = records(result);
        // A reload with no first page yet, e.g. after the first request failed, builds the adapter
        // instead.
        if (adapter == null) {
            success(result);
            return;
        }
        adapter.setNewData(list);
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String result) {
        List<T> list = records(result);
        adapter.addData(list);
        // loadMoreComplete re-arms the footer; loadMoreEnd then overrides it for a short page.
        adapter.loadMoreComplete();
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        // isLoading is true only while a load-more is pending, so a failed first page or reload
        // leaves page unchanged.
        if (adapter != null && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }
}
