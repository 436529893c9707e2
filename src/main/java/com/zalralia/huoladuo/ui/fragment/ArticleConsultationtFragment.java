/*
 * Shows one tab of articles ten per page, with separate callbacks for the first result, a
 * pull-to-refresh and a next page. The page counter is shared by all three requests, and failed
 * rolls it back when a load-more fails. A tapped row opens the detail screen with that article's
 * id.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ArticleConsultationtBean;
import com.zalralia.huoladuo.presenter.ArticleConsultationtPresenter;
import com.zalralia.huoladuo.ui.activity.ArticleConsultationDetailActivity;
import com.zalralia.huoladuo.ui.adapter.ArticleConsultationtAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.List;

/**
 * One tab of the party news (argument type: "0" 新闻, "1" 公告); a tapped article opens its detail.
 */
public class ArticleConsultationtFragment extends BaseFragment<ArticleConsultationtPresenter> implements ReView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ArticleConsultationtAdapter adapter;
    String type = "";
    int page = 1;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_study_list;
    }

    @Override
    public ArticleConsultationtPresenter createPresenter() {
        return new ArticleConsultationtPresenter();
    }

    @Override
    protected void initThings(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs the type argument; the last getData argument differs per call site: 1 here, 2 on
        // refresh, 3 on load-more.
        type = getArguments().getString("type");
        page = 1;
        presenter.getData(page, 10, type, 1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData(page, 10, type, 2);
        });
    }

    private List<ArticleConsultationtBean.ResultBean.RecordsBean> records(String result) {
        // Shared by all three result callbacks so each parses the body the same way.
        return GsonUtils.fromJson(result, ArticleConsultationtBean.class).result.records;
    }

    @Override
    public void success(String result) {
        refreshLayout.finishRefresh();
        List<ArticleConsultationtBean.ResultBean.RecordsBean> list = records(result);
        // Always builds a fresh adapter, dropping earlier rows and load-more state.
        adapter = new ArticleConsultationtAdapter(list, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        // The lambda reads the adapter field when tapped, so it uses whichever adapter is current
        // then.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(ArticleConsultationDetailActivity.class,
                new Bun().putString("id", adapter.getItem(position).id).ok()));
        adapter.setOnLoadMoreListener(() -> {
            //加载下一页
            page++;
            presenter.getData(page, 10, type, 3);
        }, recyclerView);
        // Fewer than 10 rows, for example 4, ends load-more at once.
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String result) {
        refreshLayout.finishRefresh();
        // A refresh arriving before any first result falls back to the full build so the listeners
        // get attached.
        if (adapter == null) {
            success(result);
            return;
        }
        List<ArticleConsultationtBean.ResultBean.RecordsBean> list = records(result);
        // Replaces every row in the existing adapter and keeps its listeners.
        adapter.setNewData(list);
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String result) {
        List<ArticleConsultationtBean.ResultBean.RecordsBean> list = records(result);
        // Appends the page and clears the loading flag; a short page then closes load-more.
        adapter.addData(list);
        adapter.loadMoreComplete();
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        // isLoading separates a failed next page from a failed first load or refresh; only the
        // former undoes page++ so a retry fetches the same page.
        if (adapter != null && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }
}
