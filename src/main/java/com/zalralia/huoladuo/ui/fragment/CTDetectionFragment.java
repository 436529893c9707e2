/*
 * Shows one type of detection records as a paged list, ten per page, with pull-to-refresh,
 * load-more and per-row actions. Every load goes through presenter.getDetection(page, 10, type,
 * filter), and the answer arrives in success or failed. Both read the shared page field to decide
 * whether the response replaces the list with a new adapter or is appended to it. Row buttons
 * either open another activity with the row's data in a Bundle or send a PUT that changes the
 * record's inspectionState. After a successful PUT, autoRefresh reloads page 1 so the row shows
 * its new state.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.zalralia.huoladuo.bean.DetectionRecordBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.DetectionRecordPresenter;
import com.zalralia.huoladuo.ui.activity.CTDetectionContractActivity;
import com.zalralia.huoladuo.ui.activity.CTDetectionDataActivity;
import com.zalralia.huoladuo.ui.activity.CTDetectionGatheringActivity;
import com.zalralia.huoladuo.ui.adapter.CTDetectionAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CTDetectionFragment extends BaseFragment<DetectionRecordPresenter> implements ReView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    CTDetectionAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    LinearLayoutManager linearLayoutManager;

    DetectionRecordBean bean;

    /**
     * Reassigned from adapter.getData() on every row click, so a position always indexes the rows
     * currently shown, appended pages included.
     */
    ArrayList<DetectionRecordBean.ResultBean.RecordsBean> list = new ArrayList<>();
    @Override
    public int provideLayoutId() {
        return R.layout.fragment_detection_record;
    }

    String type = "";
    /**
     * Set by RecieveNotify and cleared by pull-to-refresh; the load-more listener sends it, so
     * later pages keep the same filter as page 1.
     */
    String filter = "";
    /**
     * Number of the page last requested; success treats 1 as a fresh list and anything higher as
     * an append, and failed steps it back after a failed load-more so the retry asks for the same
     * page.
     */
    int page = 1;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Request body reused by request(); it is cleared before each fill so no key from an earlier
     * call is sent again.
     */
    Map<String, Object> mMap = new HashMap<>();
    //刷新广播接受
    public void RecieveNotify(String e) {
        // Setting page to 1 makes success build a new adapter with the filtered results instead of
        // appending them.
        page = 1;
        filter = e;
        presenter.getDetection(page, 10, type, e);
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
                presenter.getDetection(page, 10, type, "");
            }
        });
    }
    @Override
    protected void initThings(View view) {
        BusUtils.register(this);
        // The fragment must be created with an arguments Bundle; with none, getString is called on
        // null and throws NullPointerException.
        type = getArguments().getString("type");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        page = 1;
        presenter.getDetection(page, 10, type, "");
    }

    @Override
    public DetectionRecordPresenter createPresenter() {
        return new DetectionRecordPresenter();
    }

    @Override
    public void success(String bean) {
        refreshLayout.finishRefresh();
        this.bean = GsonUtils.fromJson(bean, DetectionRecordBean.class);
        // 第二页起接在当前列表后面
        if (page > 1 && adapter != null) {
            adapter.addData(this.bean.result.records);
            adapter.loadMoreComplete();
            // A page shorter than ten means no more data; for example, 7 records calls loadMoreEnd
            // and no further load-more requests fire.
            if (this.bean.result.records.size() < 10) {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Every first page builds and binds a new adapter holding only this response's records.
        adapter = new CTDetectionAdapter(this.bean.result.records, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter's data being an ArrayList; the parameter named
                // adapter here shadows the field.
                list = (ArrayList<DetectionRecordBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        new XPopup.Builder(getActivity()).asConfirm("友情提示", "请确认是否取消工单？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Cancel sends actionCommand "0" with target state "5",
                                        // and only after the user confirms the popup.
                                        request(list.get(position).id, "0", "5");
                                    }
                                }).show();

                        break;

                    case R.id.tv_deliver:
                        // advance the inspection state one step; at state 3 show the data page
                        if(list.get(position).inspectionState ==0){
                            // Each state from 0 to 2 sends the next value, e.g. a row in state 1
                            // sends "2"; state 3 opens the data page instead, and any other state
                            // does nothing.
                            request(list.get(position).id, "0", "1");
                        }else if(list.get(position).inspectionState ==1){
                            request(list.get(position).id, "0", "2");
                        }else if(list.get(position).inspectionState ==2){
                            request(list.get(position).id, "0", "3");
                        }else if(list.get(position).inspectionState ==3){
                            Bundle bundle = new Bundle();
                            // The whole record travels as one JSON string, which the data activity
                            // receives under "jsonStr".
                            bundle.putString("jsonStr", new Gson().toJson(list.get(position)));
                            startActivity(CTDetectionDataActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_gathering:
                        Bundle bundle1 = new Bundle();
                        // Every value is put as a String; numeric fields are turned into text by
                        // concatenating with "".
                        bundle1.putString("id", list.get(position).id);
                        bundle1.putString("safetyMaintainNumber",list.get(position).safetyInspectionNumber);
                        bundle1.putString("merchantsPrice",""+list.get(position).inspectionPrice);
                        bundle1.putString("inspectionAlreadyPrice",""+list.get(position).inspectionAlreadyPrice);
                        bundle1.putString("inspectionResiduePrice",""+list.get(position).inspectionResiduePrice);
                        bundle1.putString("inspectionResiduePrice",""+list.get(position).inspectionResiduePrice);
                        bundle1.putString("discountAmount",""+list.get(position).discountAmount);
                        startActivity(CTDetectionGatheringActivity.class, bundle1);
                        break;
                    case R.id.tv_information:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", list.get(position).id);
                        startActivity(CTDetectionContractActivity.class, bundle2);
                        break;
                }

            }

        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getDetection(page, 10, type, filter);
            }
        }, recyclerView);
        // If the first page already has fewer than ten records, load-more is ended at once so
        // scrolling to the bottom never asks for page 2.
        if (this.bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }

    }

    /**
     * Posts the new state for one record: shows a dialog, takes the token from the stored login
     * for the X-Access-Token header and sends mMap as JSON. The dialog is dismissed on both
     * success and error.
     */
    private void request(String id, String actionCommand, String inspectionState) {
        showDialog();
        userUtil = new LssUserUtil(getActivity());
        loginInfo = userUtil.getUser();

        mMap.clear();
        mMap.put("id", id );
        mMap.put("actionCommand", actionCommand);
        mMap.put("inspectionState", inspectionState);

        PutRequest request = OkGo.put("https://backend.example/jeecg-boot//syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(GsonUtils.toJson(mMap));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> res) {
                dismissDialog();
                Res result = GsonUtils.fromJson(res.body().toString(), Res.class);
                // Only a body code of 200 counts as success; any other code just shows the
                // server's message and leaves the list as it is.
                if (result.code == 200) {
                    toast(result.message);
                    // autoRefresh fires the OnRefreshListener set in initListeners, which reloads
                    // page 1 without a filter.
                    refreshLayout.autoRefresh();
                } else {
                    toast(result.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissDialog();
                toast("网络请求失败");
            }
        });
    }

    /**
     * Left empty: later pages are appended directly in success.
     */
    @Override
    public void loadMore(String bean) {

    }

    @Override
    public void refresh(String bean) {

    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        // After a failed first page only the indicator stops; after a failed later page, page is
        // lowered and loadMoreFail lets the user retry the same page.
        if (page > 1) {
            page--;
            if (adapter != null) {
                adapter.loadMoreFail();
            }
        }
    }

}
