/*
 * Base list screen that sets up a RecyclerView with a layout manager and adapter supplied by the
 * subclass, and takes the adapter's item clicks. When a linear list is scrolled to its end, it
 * pages in more data. Paging state lives in page and count, which loadMore passes with id and assa
 * to the presenter. Results come back through bd, which hands the first page to addDatas and later
 * pages to addMore. hasMore and noMore simply forward to the adapter's methods of the same name.
 */
package com.zalralia.huoladuo.ui.activity.base;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.RecyclerViewPresenterlss;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;
import com.zalralia.huoladuo.widget.OnItemClickListener;

import java.util.List;

public abstract class RecyclerViewActivitylss<P extends RecyclerViewPresenterlss, A extends BaseAdapter, M> extends ToolBarActivity<P> implements OnItemClickListener<M>, LoadMoreView {


    public int id=4;
    public String assa;
    public A adapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        // The layout manager is stored in the field before the adapter is attached, so the
        // instanceof check below sees the subclass's choice.
        layoutManager = provideLayoutManager();//在子类实现
        recyclerView.setLayoutManager(layoutManager);

        adapter = provideAdapter();//在子类实现
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, get end-of-list
        // paging; with any other manager, nothing here calls loadMore.
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {


                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    onscroll(recyclerView, dx, dy);
                    // onScrolled can fire many times while the list sits at its end, and each of
                    // those calls reaches loadMore, which acts only when the adapter status is 0.
                    if (!canScrollDown(recyclerView)) {
                        loadMore();

                    }
                }
            });
        }
    }

    public void onscroll(RecyclerView recyclerView, int dx, int dy) {

    }


    /**
     * 判断RecyclerView是否能够滚动
     *
     * @param recyclerView
     * @return RecyclerView默认如果没有充满屏幕的话是不能够滚动，这个view不论怎么滚动返回都是false
     */
    private boolean canScrollDown(RecyclerView recyclerView) {
        return ViewCompat.canScrollVertically(recyclerView, 1);
    }

    public RecyclerView.LayoutManager layoutManager;

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    /**
     * page starts at 1 and is raised before each request, so the first loadMore asks for page 2
     * with 10 items.
     */
    public int page = 1,count=10;


    public void bd(List<M> datas) {
        if (page == 1) {
            adapter.addDatas(datas);
        } else {
            adapter.addMore(datas);
        }
    }

    @Override
    public void loadMore() {
        if (adapter.getStatus() == 0) {
            page++;
            presenter.getData(id, page, count, assa);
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
