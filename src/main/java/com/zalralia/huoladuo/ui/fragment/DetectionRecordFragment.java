/*
 * Shows a paged list of detection records for the record type given in the fragment arguments, and
 * lets the user open, call, upload for, cancel or pay each record. initThings asks the presenter
 * for user data, which refresh stores as isDetectionPreferential. onResume and pull-to-refresh
 * request page 1, and success treats its data as a first page: it builds a fresh adapter and
 * attaches every click and load-more listener. loadMore appends later pages, and failed rolls the
 * page counter back. Cancel and pay send PUT requests directly with the stored login token and the
 * shared mMap, and on success they trigger a refresh and post a bus event.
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
import com.blankj.utilcode.util.PhoneUtils;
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
import com.zalralia.huoladuo.bean.DetectionRecordBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.UserInfoBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.myInterface.PopOnclick;
import com.zalralia.huoladuo.presenter.DetectionRecordPresenter;
import com.zalralia.huoladuo.ui.activity.DetectionDetailActivity;
import com.zalralia.huoladuo.ui.activity.UploadDetectionContractActivity;
import com.zalralia.huoladuo.ui.adapter.DetectionRecordAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.widget.PayPasswordPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DetectionRecordFragment extends BaseFragment<DetectionRecordPresenter> implements ReView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Reassigned from the adapter's data on each click, so a position indexes the current rows,
     * including any appended pages.
     */
    ArrayList<DetectionRecordBean.ResultBean.RecordsBean> list = new ArrayList<>();
    DetectionRecordAdapter adapter;

    LinearLayoutManager linearLayoutManager;
    /**
     * Record type read in initThings and sent with every list request.
     */
    String type = "";
    /**
     * Page number starting at 1. It is reset to 1 before each first-page request, raised for
     * load-more, and lowered again by failed when a load-more fails.
     */
    int page = 1;
    DetectionRecordBean bean;
    /**
     * One request body shared by cancel and pay. It is cleared before each use so that keys from
     * one request, such as payPassword, don't carry into the other.
     */
    Map<String, Object> mMap = new HashMap<>();
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Set by refresh from the user info and null until then. The pay path checks for null, and
     * only the value 0 turns on the dictionaryAmount discount.
     */
    Integer isDetectionPreferential;
    /**
     * Amount to charge and discount taken, both recomputed on every pay click.
     */
    double flagPrice, discountsDoul = 0.0;

    @Override
    protected void initThings(View view) {
        // Requires arguments to be set; a missing "type" key leaves type null.
        type = getArguments().getString("type");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Loads the user profile so the preferential flag can be known; the list itself is
        // requested in onResume.
        presenter.getUserData();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_detection_record;
    }

    @Override
    public DetectionRecordPresenter createPresenter() {
        return new DetectionRecordPresenter();
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both pull-to-refresh and the autoRefresh after cancel or pay restart from page
                // 1.
                page = 1;
                presenter.getData(page, 10, type, 1);
            }
        });

    }

    @Override
    public void success(String data) {
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(data, DetectionRecordBean.class);
        // Each first-page result builds a new adapter, so the listeners below are reattached each
        // time and any previously appended pages are dropped.
        adapter = new DetectionRecordAdapter(bean.result.records, isDetectionPreferential, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList) adapter.getData();
                Bundle bundle = new Bundle();
                // Everything is passed as strings; a null flag becomes the text "null" through
                // string concatenation.
                bundle.putString("id", list.get(position).id);
                bundle.putString("isDetectionPreferential", isDetectionPreferential + "");
                bundle.putString("discounts", list.get(position).dictionaryAmount + "");
                startActivity(DetectionDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList) adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_phone:
                        // Dials the tapped record's merchant account.
                        PhoneUtils.dial(list.get(position).merchantsAccount);
                        break;
                    case R.id.iv_upload:
                        Bun bun = new Bun().putString("id", list.get(position).id);
                        int inspectionState = list.get(position).inspectionState;
                        startActivity(UploadDetectionContractActivity.class, bun.putString("inspectionState", inspectionState + "").ok());
                        break;
                    case R.id.iv_cancel:
                        new XPopup.Builder(getActivity()).asConfirm("友情提示", "请确认是否取消预约？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showDialog();
                                userUtil = new LssUserUtil(getActivity());
                                loginInfo = userUtil.getUser();
                                // Removes keys left by an earlier pay request before the cancel
                                // body is built.
                                mMap.clear();
                                mMap.put("id", list.get(position).id);
                                mMap.put("actionCommand", "0");
                                mMap.put("inspectionState", "5");
                                OkGo.<String>put("https://app.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit").
                                        headers("X-Access-Token", loginInfo.getResult().getToken()).
                                        upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        dismissDialog();
                                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                        if (res.code == 200) {
                                            toast(res.message);
                                            // autoRefresh fires the refresh listener, which
                                            // reloads page 1 so the record's new state shows; the
                                            // bus event is for other subscribers that keep counts.
                                            refreshLayout.autoRefresh();
                                            BusUtils.post("notify_refresh_count");
                                        } else {
                                            toast(res.message);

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
                        }).show();
                        break;
                    case R.id.iv_pay:
                        // Starts from the record's full residue price, and the discount is reset
                        // so a previous click's discount can't carry over.
                        flagPrice = list.get(position).inspectionResiduePrice;
                        discountsDoul = 0.0;
                        // The discount applies only when the flag is known and equals 0.
                        // dictionaryAmount must parse as a number, or parseDouble throws.
                        if (isDetectionPreferential != null && isDetectionPreferential == 0) {
                            double discount = Double.parseDouble(list.get(position).dictionaryAmount);
                            // For non-negative values, comparing the raw bits orders them the same
                            // way as comparing the doubles. Example: residue 100.0 and discount
                            // "20" give flagPrice 80.0 and discountsDoul 20.0, while residue 15.0
                            // with discount "20" keeps 15.0 and 0.0.
                            if (Double.doubleToLongBits(flagPrice) > Double.doubleToLongBits(discount)) {
                                discountsDoul = discount;
                                flagPrice = flagPrice - discountsDoul;
                            }
                        }
                        // Copied into a local because the inner classes need an effectively final
                        // value; the field can change on a later pay click.
                        double finalFlagPrice = flagPrice;
                        // The confirm text shows the undiscounted residue, while the password
                        // popup below receives the discounted finalFlagPrice.
                        new XPopup.Builder(getActivity()).asConfirm("费用支付", "未付金额（" + list.get(position).inspectionResiduePrice + "元）", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(new PayPasswordPop(getActivity(), finalFlagPrice + "", new PopOnclick() {
                                    @Override
                                    public void onClick(View v, String msg) {
                                        // Only a callback from the password view starts payment;
                                        // msg carries the entered password.
                                        if (v.getId() == R.id.pswView) {
                                            //支付
                                            userUtil = new LssUserUtil(getActivity());
                                            loginInfo = userUtil.getUser();
                                            showDialog();
                                            mMap.clear();
                                            mMap.put("id", list.get(position).id);
                                            // discountsDoul is read from the field when the
                                            // password is submitted, not when the pay button was
                                            // tapped.
                                            mMap.put("discountAmount", discountsDoul + "");
                                            // The undiscounted residue is sent alongside the
                                            // discount.
                                            mMap.put("inspectionResiduePrice", list.get(position).inspectionResiduePrice + "");
                                            mMap.put("merchantsId", list.get(position).merchantsId);
                                            mMap.put("safetyInspectionNumber", list.get(position).safetyInspectionNumber);
                                            mMap.put("payPassword", msg);
                                            OkGo.<String>put("https://app.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/payOrder2").
                                                    headers("X-Access-Token", loginInfo.getResult().getToken()).
                                                    upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    dismissDialog();
                                                    Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                    if (res.code == 200) {
                                                        toast(res.message);
                                                        // Reloads page 1 so the paid record's new amounts
                                                        // show.
                                                        refreshLayout.autoRefresh();
                                                        BusUtils.post("notify_refresh_count");
                                                    } else {
                                                        toast(res.message);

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
                                    }
                                })).show();


                            }
                        }).show();
                        break;
                }

            }
        });
        // Load-more raises the page before requesting it; failed lowers it again if the request
        // fails.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getData(page, 10, type, 3);
            }
        }, recyclerView);
        // A first page shorter than the page size of 10 means there is nothing more to load. For
        // example, 7 records end paging at once.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String data) {
        // This local bean shadows the field, so the field keeps the first page's result.
        DetectionRecordBean bean = GsonUtils.fromJson(data, DetectionRecordBean.class);
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        // A short page, such as 4 of 10, is appended and then marks the end.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        // Only a failed load-more rolls back the page. For example, if page 3 fails, page returns
        // to 2 and the next scroll asks for page 3 again.
        if (adapter != null && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(msg);
    }

    @Override
    public void refresh(String data) {
        UserInfoBean userInfo = GsonUtils.fromJson(data, UserInfoBean.class);
        // Only the preferential flag is kept; success reads it when it builds the adapter, and the
        // pay path reads it on each click.
        Integer isDetectionPreferential = userInfo.getResult().isDetectionPreferential;
        this.isDetectionPreferential = isDetectionPreferential;
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次进来做一次刷新页面
        page = 1;
        // Because this runs on every resume, it is also the list's first load after initThings,
        // and it refreshes the list after returning from the detail or upload screens.
        presenter.getData(page, 10, type, 1);
    }

    @OnClick(R.id.iv_top)
    public void onViewClicked() {
        // Scrolls smoothly back to the first record.
        recyclerView.smoothScrollToPosition(0);
    }
}
