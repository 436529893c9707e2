/*
 * Shows a paged list of oil orders for the category passed in the fragment arguments, ten rows per
 * request. Requests go through the presenter, which answers through success or error. The shared
 * page counter decides whether a result rebuilds the list or is appended through responseStr.
 * Pull-to-refresh and RecieveNotify restart at page 1, while load-more increments the page and
 * reuses the last filter. An error on a later page rolls the counter back so the same page is
 * requested again.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.OilsOrderBean;
import com.zalralia.huoladuo.presenter.CTOilsPresenter;
import com.zalralia.huoladuo.ui.adapter.CTOilsOrderAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.CTOilsView;

public class CTOilsOrderFragment extends BaseFragment<CTOilsPresenter> implements CTOilsView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    LinearLayoutManager linearLayoutManager;
    OilsOrderBean bean;
    CTOilsOrderAdapter adapter;
    /**
     * Category read from the "type" argument in initThings and sent with every request.
     */
    String type = "";
    /**
     * Remembered so load-more pages use the same filter as the first page; refresh and initThings
     * request with an empty filter instead.
     */
    String filter = "";
    /**
     * Page of the latest request, starting at 1; success and error compare it with 1 to tell a
     * fresh list from a further page.
     */
    int page = 1;

    /**
     * The parameter is the filter and hides the category field, hence this.type for the category.
     * Resetting page to 1 makes success rebuild the adapter from the result.
     */
    public void RecieveNotify(String type) {
        page = 1;
        filter = type;
        presenter.getCTData(page, 10, this.type, type);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
    @Override
    public void initListeners() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                filter = "";
                presenter.getCTData(page, 10, type, "");
            }
        });
    }

    @Override
    protected void initThings(View view) {

        BusUtils.register(this);

        // getArguments() must be set with a "type" string before this runs, or the call fails with
        // a NullPointerException.
        type = getArguments().getString("type");

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        page = 1;
        presenter.getCTData(page, 10, type, "");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_repair_record;
    }

    @Override
    public CTOilsPresenter createPresenter() {
        return new CTOilsPresenter();
    }

    @Override
    public void success(String result) {

        // Stops the refresh indicator whether the request came from a pull, a notification or
        // load-more.
        refreshLayout.finishRefresh();

        // 第二页起由 responseStr 接在当前列表后面
        if (page > 1 && adapter != null) {
            responseStr(result);
            return;
        }
        bean = GsonUtils.fromJson(result, OilsOrderBean.class);
        // Each first-page result builds a new adapter and rebinds it.
        adapter = new CTOilsOrderAdapter(bean.result.records, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Incremented before the request so success sees page > 1 and appends; error
                // undoes it on failure.
                page++;
                presenter.getCTData(page, 10, type, filter);
            }
        }, recyclerView);

        // A page shorter than the page size of 10 means there are no further pages, e.g. 7 records
        // turns load-more off at once.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();//设置没有更多数据
        }
    }

    @Override
    public void partsTypeSuccess(String result, MerchantTypeBean merchantTypeBean) {

    }

    @Override
    public void error(String message) {

        refreshLayout.finishRefresh();
        // Only a failed later page is rolled back: if page 3 fails, page returns to 2 and the next
        // load-more asks for page 3 again.
        if (page > 1 && adapter != null) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }

    @Override
    public void responseStr(String result) {

        //加载下一页
        OilsOrderBean bean = GsonUtils.fromJson(result, OilsOrderBean.class);
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();

        // Same end check as the first page: fewer than 10 appended records stops further load-more
        // requests.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @OnClick(R.id.iv_top)
    public void onViewClicked() {

        recyclerView.smoothScrollToPosition(0);
    }

}
