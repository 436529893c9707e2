/*
 * Shows one type of repair records as a paged list, ten per page, with pull-to-refresh, load-more,
 * per-row actions and a scroll-to-top button. Loads go through presenter.getCTData(page, 10, type,
 * filter). success parses page 1 into a new adapter and hands later pages to loadMore, which
 * appends them, while failed undoes a failed page step and shows the message. Row buttons open the
 * data or gathering screen or send a PUT that changes merchantsState, and a successful PUT
 * triggers autoRefresh to reload page 1.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RepairRecordBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.RepairRecordPresenter;
import com.zalralia.huoladuo.ui.activity.CTMaintainDataActivity;
import com.zalralia.huoladuo.ui.activity.CTMaintainGatheringActivity;
import com.zalralia.huoladuo.ui.adapter.CTMaintainAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CTMaintainFragment extends BaseFragment<RepairRecordPresenter> implements ReView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    CTMaintainAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    LinearLayoutManager linearLayoutManager;

    RepairRecordBean bean;

    /**
     * Taken from adapter.getData() on each row click, so positions match the rows on screen,
     * including appended pages.
     */
    ArrayList<RepairRecordBean.ResultBean.RecordsBean> list = new ArrayList<>();
    @Override
    public int provideLayoutId() {
        return R.layout.fragment_repair_record;
    }

    String type = "";
    /**
     * Filter from RecieveNotify; pull-to-refresh clears it and load-more sends it, so every page
     * of one list uses the same filter.
     */
    String filter = "";
    /**
     * Page last requested; success and failed read it to tell the first page from a later one.
     */
    int page = 1;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Reused body for request(), cleared before each fill.
     */
    Map<String, Object> mMap = new HashMap<>();
    //刷新广播接受
    public void RecieveNotify(String e) {
        // Back to page 1 so success replaces the list with the filtered result.
        page = 1;
        filter = e;
        presenter.getCTData(page, 10, type, e);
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
        // The arguments Bundle is required; a fragment created without one throws
        // NullPointerException here.
        type = getArguments().getString("type");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        page = 1;
        presenter.getCTData(page, 10, type, "");
    }

    @Override
    public RepairRecordPresenter createPresenter() {
        return new RepairRecordPresenter();
    }

    @Override
    public void success(String bean) {
        refreshLayout.finishRefresh();
        // 第二页起由 loadMore 接在当前列表后面
        if (page > 1 && adapter != null) {
            // this.bean keeps only the first page's data; later pages are parsed inside loadMore
            // and never stored in it.
            loadMore(bean);
            return;
        }
        this.bean = GsonUtils.fromJson(bean, RepairRecordBean.class);
        // Every first page builds and binds a new adapter holding only this response's records.
        adapter = new CTMaintainAdapter(this.bean.result.records, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<RepairRecordBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new XPopup.Builder(getActivity()).asConfirm("友情提示", "请确认是否取消工单？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Cancel, after the user confirms, sends actionCommand "0"
                                        // and merchantsState "5".
                                        request(list.get(position).id, "0", "5");
                                    }
                                }).show();

                        break;

                    case R.id.tv_deliver:
                        // advance the merchant state one step; at state 3 show the data page
                        if(list.get(position).merchantsState ==0){
                            // States 0, 1 and 2 each send the next value, so a row in state 2
                            // sends "3"; state 3 opens CTMaintainDataActivity with the record as
                            // JSON, and other states do nothing.
                            request(list.get(position).id, "0", "1");
                        }else if(list.get(position).merchantsState ==1){
                            request(list.get(position).id, "0", "2");
                        }else if(list.get(position).merchantsState ==2){
                            request(list.get(position).id, "0", "3");
                        }else if(list.get(position).merchantsState ==3){
                            Bundle bundle = new Bundle();
                            bundle.putString("jsonStr", new Gson().toJson(list.get(position)));
                            startActivity(CTMaintainDataActivity.class, bundle);
                        }

                        break;
                    case R.id.tv_gathering:
                        Bundle bundle1 = new Bundle();
                        // Prices are put as text by concatenating with "".
                        bundle1.putString("id", list.get(position).id);
                        bundle1.putString("safetyMaintainNumber",list.get(position).safetyMaintainNumber);
                        bundle1.putString("merchantsPrice",""+list.get(position).merchantsPrice);
                        bundle1.putString("merchantsAlreadyPrice",""+list.get(position).merchantsAlreadyPrice);
                        bundle1.putString("merchantsResiduePrice",""+list.get(position).merchantsResiduePrice);
                        startActivity(CTMaintainGatheringActivity.class, bundle1);
                        break;
                }

            }

        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before asking for the next page; failed lowers it again when that request
                // fails.
                page++;
                presenter.getCTData(page, 10, type, filter);
            }
        }, recyclerView);
        // A first page under ten records, e.g. 4, ends load-more right away.
        if (this.bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }

    }

    /**
     * Sends one record's new merchantsState in a PUT with the stored login's token as
     * X-Access-Token; the dialog shown first is dismissed on both success and error.
     */
    private void request(String id, String actionCommand, String merchantsState) {
        showDialog();
        userUtil = new LssUserUtil(getActivity());
        loginInfo = userUtil.getUser();

        mMap.clear();
        mMap.put("id", id );
        mMap.put("actionCommand", actionCommand);
        mMap.put("merchantsState", merchantsState);

        PutRequest request = OkGo.put("https://backend.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/edit")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(GsonUtils.toJson(mMap));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> res) {
                dismissDialog();
                Res result = GsonUtils.fromJson(res.body().toString(), Res.class);
                // Only code 200 refreshes the list; both branches show the server's message.
                if (result.code == 200) {
                    toast(result.message);
                    // autoRefresh runs the refresh listener, reloading page 1 without a filter.
                    refreshLayout.autoRefresh();
                } else {
                    toast(result.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissDialog();
                toast("请求失败，请稍后重试");
            }
        });
    }

    @Override
    public void loadMore(String bean) {
        RepairRecordBean bean1 = GsonUtils.fromJson(bean, RepairRecordBean.class);
        // Appends to the existing adapter, so it needs the adapter built by the page-1 call in
        // success.
        adapter.addData(bean1.result.records);
        adapter.loadMoreComplete();
        // Fewer than ten records, e.g. 6, marks the last page and stops load-more.
        if (bean1.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String bean) {

    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        // A failed later page is undone so the retry asks for the same number; a failed first page
        // only stops the indicator. The message is shown in either case.
        if (page > 1 && adapter != null) {
            page--;
            adapter.loadMoreFail();
        }
        toast(msg);
    }

    @OnClick(R.id.iv_top)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

}
