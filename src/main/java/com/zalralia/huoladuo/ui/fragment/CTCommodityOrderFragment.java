/*
 * Shows commodity orders of one status in a paged list, with pull-to-refresh, load-more, a filter
 * that can be set from outside, and per-row cancel and deliver actions. One success callback
 * handles both first pages and later pages and tells them apart by page > 1 together with an
 * existing adapter. The page and filter fields are shared by refresh, onResume, RecieveNotify,
 * load-more and error: refresh and onResume clear the filter, RecieveNotify sets it, and load-more
 * sends whatever is set. The fragment registers with BusUtils in initThings and unregisters in
 * onDestroy.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommodityOrderBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.CommodityOrderPresenter;
import com.zalralia.huoladuo.ui.activity.CTCommodityOrderDeliveryActivity;
import com.zalralia.huoladuo.ui.adapter.CommodityOrderAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.CommodityOrderView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CTCommodityOrderFragment extends BaseFragment<CommodityOrderPresenter> implements CommodityOrderView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    CommodityOrderAdapter adapter;
    CommodityOrderBean bean;
    LinearLayoutManager linearLayoutManager;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    ArrayList<CommodityOrderBean.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * Order status read from the "status" argument and sent with every request.
     */
    String status = "";
    /**
     * Last filter given to RecieveNotify, kept so that load-more asks for later pages of the same
     * filtered list; "" means no filter.
     */
    String filter = "";
    int page = 1;
    Map<String, Object> mMap = new HashMap<>();


    @Override
    protected void initThings(View view) {
        // This registration is paired with the unregister call in onDestroy.
        BusUtils.register(this);
        status = getArguments().getString("status");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        page=1;
        // The loading dialog is closed by success or error, whichever comes back.
        showDialog();
        presenter.getData(page, 10, status, "");
    }

    /**
     * Reloads page 1 with data as the last filter argument.
     */
    public void RecieveNotify(String data) {
      // Setting page 1 before the request makes success replace the list instead of appending to
      // it.
      page = 1;
      filter = data;
      presenter.getData(page, 10, status, data);

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_detection_record;
    }

    @Override
    public CommodityOrderPresenter createPresenter() {
        return new CommodityOrderPresenter();
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                // Clearing the filter makes both the refreshed list and its later load-more pages
                // unfiltered.
                filter = "";
                presenter.getData(page, 10, status, "");
            }
        });

    }


    @Override
    public void responseStr(String elePrice) {

    }

    @Override
    public void success(String response) {
        dismissDialog();
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(response, CommodityOrderBean.class);
        // 第二页起接在当前列表后面
        if (page > 1 && adapter != null) {
            adapter.addData(bean.getResult().getRecords());
            adapter.loadMoreComplete();
            if (bean.getResult().getRecords().size() < 10) {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Every first page builds a new adapter, so the listeners below are attached again each time.
        adapter = new CommodityOrderAdapter(bean.getResult().getRecords(), getActivity());
        adapter.bindToRecyclerView(recyclerView);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The confirm callback below reads this field only when the user confirms, using
                // the position of the tapped row.
                list = (ArrayList<CommodityOrderBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new XPopup.Builder(getActivity())
                                .asConfirm("友情提示", "请确认是否取消订单？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        showDialog();
                                        userUtil = new LssUserUtil(getActivity());
                                        loginInfo = userUtil.getUser();
                                        mMap.clear();
                                        // The body carries only the tapped row's order number,
                                        // under the key "orderNumbers".
                                        mMap.put("orderNumbers", list.get(position).getOrderNumber());

                                        OkGo.<String>put("https://api.example/jeecg-boot/sysOrderManagement/sysOrderManagement/cancelOrder")
                                                .headers("X-Access-Token", loginInfo.getResult().getToken())
                                                .upJson(GsonUtils.toJson(mMap))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        dismissDialog();
                                                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                        if (res.code == 200) {
                                                            toast(res.message);
                                                            // autoRefresh runs the refresh listener, which
                                                            // reloads page 1 and also clears any filter.
                                                            refreshLayout.autoRefresh();
                                                        } else {
                                                            toast(res.message);
                                                        }

                                                    }

                                                    @Override
                                                    public void onError(Response<String> response) {
                                                        // On a failed request the loading dialog is closed
                                                        // and a fixed message is shown; the list is left as
                                                        // it is.
                                                        super.onError(response);
                                                        dismissDialog();
                                                        toast("取消订单失败，请稍后重试");
                                                    }
                                                });
                                    }
                                })
                                .show();
                        break;

                    case R.id.tv_deliver:
                        // The deliver screen receives both the order number and the order id of
                        // the tapped row.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNumber", list.get(position).getOrderNumber());
                        bundle.putString("orderId", list.get(position).getId());
                        startActivity(CTCommodityOrderDeliveryActivity.class, bundle);

                        break;

                }

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The current filter is sent again so appended pages match the list already shown.
                page++;
                presenter.getData(page, 10, status, filter);
            }
        }, recyclerView);

        // A first page with fewer than 10 records turns load-more off at once.
        if (bean.getResult().getRecords().size() < 10) {
            adapter.loadMoreEnd();

        }


    }

    @Override
    public void error(String msg) {
        dismissDialog();
        refreshLayout.finishRefresh();
        // Steps back only a page above 1. Example: a failed request for page 3 sets page to 2, so
        // the next scroll asks for 3 again.
        if (page > 1 && adapter != null) {
            page--;
            adapter.loadMoreFail();
        }
        toast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 without a filter, so any filter and appended pages are
        // dropped.
        page=1;
        filter = "";
        presenter.getData(page, 10, status, "");
    }

    @OnClick(R.id.iv_top)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer reaches this fragment once it is destroyed.
        BusUtils.unregister(this);
    }
}
