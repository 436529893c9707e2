/*
 * Shows the purchase records of one type in a paged RecyclerView, with pull-to-refresh, loading on
 * scroll, and action buttons on each row that open a dialog, send a PUT request or open a screen.
 * The type comes from the fragment arguments and is sent with every presenter request. success
 * rebuilds the list from a first page, and loadMore appends later pages to it. The page counter is
 * shared by the refresh listener, the load-more listener and failed, so it must be back at 1
 * before any first-page request.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.BuyCarRecordBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.BuyCarRecordPresenter;
import com.zalralia.huoladuo.ui.activity.BuyCarActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarExtractionVehicleActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarExtractionVehicleCashActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarLoanActivity;
import com.zalralia.huoladuo.ui.activity.MyCarDetailActivity;
import com.zalralia.huoladuo.ui.activity.UploadBuyCarInfoActivity;
import com.zalralia.huoladuo.ui.adapter.BuyCarRecordAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyCarRecordFragment extends BaseFragment<BuyCarRecordPresenter> implements ReView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Replaced on every success call and null until the first one arrives, which is why failed
     * checks it before use.
     */
    BuyCarRecordAdapter adapter;
    BuyCarRecordBean bean;
    LinearLayoutManager linearLayoutManager;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Reassigned to the adapter's current data on each row click, so the click handlers index the
     * rows actually shown, appended pages included.
     */
    ArrayList<BuyCarRecordBean.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * Record type read from the arguments and sent unchanged with every request.
     */
    String type = "";
    /**
     * Page number starting at 1; load-more raises it before requesting and failed lowers it again.
     */
    int page = 1;
    /**
     * Request body shared by both confirm actions; it is cleared before each fill so keys from one
     * action never reach the other's body.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    protected void initThings(View view) {
        // The fragment must be created with an arguments bundle that holds the "type" string.
        type = getArguments().getString("type");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Asks for page 1 with 10 records; the last argument is 1 for first-page loads and
        // refreshes and 3 for load-more requests.
        presenter.getData(page, 10, type, 1);
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_buy_car_record;
    }

    @Override
    public BuyCarRecordPresenter createPresenter() {
        return new BuyCarRecordPresenter();
    }


    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting the page here makes the next load-more continue from page 2, not from
                // the page scrolling had reached before.
                page = 1;
                presenter.getData(page, 10, type, 1);

            }
        });
    }


    @Override
    public void success(String response) {
        // Ends the pull-to-refresh animation whether this result came from the first load or from
        // a refresh.
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(response, BuyCarRecordBean.class);
        // A fresh adapter holds only the first page and drops any appended pages, so the listeners
        // below have to be set again on every call.
        adapter = new BuyCarRecordAdapter(bean.result.records, getActivity());
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is matched against the adapter's data at click time, so rows from
                // appended pages open the right vehicle.
                list = (ArrayList<BuyCarRecordBean.ResultBean.RecordsBean>) adapter.getData();
                startActivity(MyCarDetailActivity.class, new Bun().putString("id", list.get(position).vehicleId).ok());

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<BuyCarRecordBean.ResultBean.RecordsBean>) adapter.getData();
                // Each record carries a nested list of actions: the first button sends the id of
                // action 0 and the second the id of action 1, and that id picks the branch in
                // ClickEvent.
                switch (view.getId()) {
                    case R.id.iv_click1:
                        ClickEvent(list.get(position).list.get(0).id, list.get(position));
                        break;
                    case R.id.iv_click2:
                        ClickEvent(list.get(position).list.get(1).id, list.get(position));
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so failed can step it back. Example: with pages 1 and
                // 2 shown, scrolling asks for page 3; if that fails the page returns to 2, and the
                // next scroll asks for 3 again.
                page++;
                presenter.getData(page, 10, type, 3);
            }
        }, recyclerView);

        // A page with fewer than 10 records stops further requests. For example, 7 records on page
        // 1 end loading at once, while exactly 10 keep load-more on even if the next page is
        // empty.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();

        }

    }

    /***
     * 1 取消订单
     * 2 贷款页
     * 111  上传详情页
     * 3 成交
     * 333 提车页
     * 444 购车页
     * 555 现金 去提车页
     */
    private void ClickEvent(String id, BuyCarRecordBean.ResultBean.RecordsBean bean) {
        // Branches on the action id from the tapped button, and ids not listed here do nothing.
        // Both confirm branches read the stored login again when the user confirms, so they use
        // the token current at that moment.
        switch (id) {
            case "1":
                new XPopup.Builder(getActivity())
                        .asInputConfirm("友情提示", "请确认是否取消订车?", "请输入取消理由", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // With an empty reason only the toast is shown and nothing is
                                // sent; the user must reopen the action to try again.
                                if (StringUtils.isEmpty(text)) {
                                    toast("请输入取消理由");
                                    return;
                                }
                                userUtil = new LssUserUtil(getActivity());
                                loginInfo = userUtil.getUser();
                                mMap.clear();
                                mMap.put("id", bean.id);
                                mMap.put("depositState", "2");
                                // Sends the record id with depositState "2" as a JSON body and
                                // puts the stored login token in the X-Access-Token header.
                                OkGo.<String>put("https://api.example/jeecg-boot/ntocc/sysVehicleOrders/edit")
                                        .headers("X-Access-Token", loginInfo.getResult().getToken())
                                        .upJson(GsonUtils.toJson(mMap))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                // On code 200 the server message is shown and
                                                // autoRefresh runs the refresh listener, which
                                                // reloads page 1 so the row shows its new state; on
                                                // any other code only the message is shown and the
                                                // list stays as it is.
                                                if (res.code == 200) {
                                                    toast(res.message);
                                                    refreshLayout.autoRefresh();
                                                } else {
                                                    toast(res.message);
                                                }
                                            }
                                        });


                            }
                        })
                        .show();
                break;

            case "2":
                // The loan screen gets the record's loanFileId as its "id" extra.
                startActivity(BuyCarLoanActivity.class, new Bun().putString("id", bean.loanFileId).ok());

                break;
            case "3":
                new XPopup.Builder(getActivity())
                        .asConfirm("友情提示", "是否确认成交？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                userUtil = new LssUserUtil(getActivity());
                                loginInfo = userUtil.getUser();
                                mMap.clear();
                                mMap.put("id", bean.id);
                                mMap.put("depositState", "1");
                                // Same body shape as the cancel branch but with depositState "1"
                                // and a different path; the response is handled the same way.
                                OkGo.<String>put("https://api.example/jeecg-boot/ntocc/sysVehicleOrders/deal")
                                        .headers("X-Access-Token", loginInfo.getResult().getToken())
                                        .upJson(GsonUtils.toJson(mMap))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Res res = GsonUtils.fromJson(response.body(), Res.class);
                                                if (res.code == 200) {
                                                    toast(res.message);
                                                    refreshLayout.autoRefresh();
                                                } else {
                                                    toast(res.message);
                                                }

                                            }
                                        });

                            }
                        })
                        .show();

                break;

            case "444":
                // freePrice is turned into a string by joining it to "", so the opened screens
                // receive all values here as strings.
                startActivity(BuyCarActivity.class, new Bun().putString("id", bean.id)
                        .putString("vehicleId", bean.vehicleId)
                        .putString("freePrice", "" + bean.freePrice)
                        .ok());

                break;
            case "555":
                // The 555 and 333 branches send the same three extras and differ only in which
                // screen they open.
                startActivity(BuyCarExtractionVehicleCashActivity.class, new Bun()
                        .putString("id", bean.id).putString("depositAmount", bean.depositAmount).putString("freePrice", "" + bean.freePrice)
                        .ok());

                break;
            case "333":
                startActivity(BuyCarExtractionVehicleActivity.class, new Bun()
                        .putString("id", bean.id).putString("depositAmount", bean.depositAmount).putString("freePrice", "" + bean.freePrice)
                        .ok());

                break;
            case "111":
                // loanFileId is sent here under "orderId", while branch 2 sends it as "id";
                // payState is the only extra passed as an int.
                startActivity(UploadBuyCarInfoActivity.class, new Bun()
                        .putString("id", bean.id).putString("orderId", bean.loanFileId).putInt("payState", bean.payState)
                        .putString("freePrice", "" + bean.freePrice)
                        .ok());


                break;

        }


    }

    /**
     * Has no body, so a response passed here changes nothing on screen.
     */
    @Override
    public void refresh(String response) {

    }

    @Override
    public void loadMore(String response) {
        // This local bean hides the field, so the field keeps the last response given to success.
        BuyCarRecordBean bean = GsonUtils.fromJson(response, BuyCarRecordBean.class);
        // Appends the page and clears the loading state; a page with fewer than 10 records then
        // stops further requests.
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        // isLoading is true only while a load-more request is pending, so the page is stepped back
        // only when load-more fails; a failed first load or refresh leaves it at 1.
        if (adapter != null && adapter.isLoading()) {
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
