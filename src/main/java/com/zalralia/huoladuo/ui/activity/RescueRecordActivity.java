/*
 * Shows the user's rescue records in a paged list that can be filtered by record type and rescue
 * state, and runs the actions offered on each record. The presenter fetches pages and answers
 * through success for first-page loads, loadMore for later pages and failed on errors; page,
 * helpType and rescueState are the shared query state those requests read. success builds a new
 * adapter each time and wires its item, child and load-more listeners. ClickEvent turns an
 * operation id into a confirm or input popup that sends a PUT request and, on a 200 code, triggers
 * a pull-to-refresh that reloads page 1.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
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
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.RescueRecordBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.myInterface.MyOnClickListener;
import com.zalralia.huoladuo.myInterface.PopOnclick;
import com.zalralia.huoladuo.presenter.RescueRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.RescueRecordAdapter;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.widget.PayPasswordPop;
import com.zalralia.huoladuo.widget.SpinnerPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 我的救援记录
 */
public class RescueRecordActivity extends ToolBarActivity<RescueRecordPresenter> implements ReView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.rl_jindu)
    RelativeLayout rlJindu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced by a new instance on every first-page response in success; loadMore and failed use
     * whichever instance is current, and failed checks it for null because a failure can arrive
     * before any success.
     */
    RescueRecordAdapter adapter;
    /**
     * Holds the adapter's data as read at the last item click; both click handlers reassign it
     * before indexing, so its initial empty value is never indexed.
     */
    ArrayList<RescueRecordBean.ResultBean.RecordsBean> list = new ArrayList<>();
    RescueRecordBean bean;
    /**
     * 1-based page number sent with a page size of 10; reset to 1 on refresh and type filter
     * change, incremented by load-more and stepped back in failed when a load-more fails.
     */
    int page = 1;
    LinearLayoutManager linearLayoutManager;
    /**
     * Starts empty for the first load; the state filter later sets it to one of "0" to "4".
     */
    String rescueState = "";
    /**
     * Starts at "0", the same value the type filter assigns for 全部.
     */
    String helpType = "0";
    /**
     * Labels for the type filter popup; onViewClicked matches the chosen label against these exact
     * strings, so renaming one here without changing the matches leaves the filter value
     * unchanged.
     */
    String[] title = {"全部", "求救记录", "支援记录"};
    /**
     * Labels for the state filter popup, matched the same way by exact string.
     */
    String[] title1 = {"全部救援状态", "未受理", "已受理", "已完成", "已取消"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rescue_record;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的救援记录";
    }

    @Override
    public RescueRecordPresenter createPresenter() {
        return new RescueRecordPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        page = 1;
        // Loads page 1 of 10 records with the current filters; the trailing argument is 1 for
        // every first-page request in this class and 3 for the load-more request.
        presenter.getData(page, 10, helpType, rescueState, 1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Pull-to-refresh reloads from page 1; the autoRefresh calls elsewhere in this
                // class end up here too.
                presenter.getData(page, 10, helpType, rescueState, 1);
            }
        });
    }

    @OnClick({R.id.iv_top, R.id.rl_all, R.id.rl_jindu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.rl_all:
                // Shows the type filter as a dropdown anchored at rlAll, built from a new list
                // copied from title.
                new XPopup.Builder(this).atView(rlAll).asCustom(new SpinnerPopup(RescueRecordActivity.this, new ArrayList<String>(Arrays.asList(title)), new MyOnClickListener() {
                    @Override
                    public void onClick(String title) {
                        // A label outside the three leaves helpType unchanged; e.g. picking 求救记录
                        // sets helpType to "1" and reloads page 1 with it.
                        if (title.equals("全部")) {
                            helpType = "0";
                        } else if (title.equals("求救记录")) {
                            helpType = "1";
                        } else if (title.equals("支援记录")) {
                            helpType = "2";
                        }
                        tvAll.setText(title);
                        page = 1;
                        // Unlike the state filter below, this requests page 1 directly instead of
                        // going through autoRefresh.
                        presenter.getData(page, 10, helpType, rescueState, 1);
                    }
                })).show();
                break;
            case R.id.rl_jindu:
                new XPopup.Builder(this).atView(rlJindu).asCustom(new SpinnerPopup(RescueRecordActivity.this, new ArrayList<String>(Arrays.asList(title1)), new MyOnClickListener() {
                    @Override
                    public void onClick(String title) {
                        // Maps the state label to its code, e.g. 已完成 gives "2" and 全部救援状态 gives
                        // "4"; an unmatched label keeps the previous code.
                        if (title.equals("未受理")) {
                            rescueState = "0";
                        } else if (title.equals("已受理")) {
                            rescueState = "1";
                        } else if (title.equals("已完成")) {
                            rescueState = "2";
                        } else if (title.equals("已取消")) {
                            rescueState = "3";
                        } else if (title.equals("全部救援状态")) {
                            rescueState = "4";
                        }
                        tvJindu.setText(title);
                        // autoRefresh fires the refresh listener, which resets page to 1 and
                        // reloads with the new rescueState.
                        refreshLayout.autoRefresh();
                    }
                })).show();
                break;

        }
    }

    /**
     * Handles a first-page response: ends the refresh animation, parses the JSON and builds a
     * fresh adapter over result.records, so earlier pages are dropped rather than merged.
     */
    @Override
    public void success(String res) {
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(res, RescueRecordBean.class);
        adapter = new RescueRecordAdapter(bean.result.records, this);
        // bindToRecyclerView attaches the adapter to recyclerView, the same view passed to
        // setOnLoadMoreListener below.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the data from the adapter given to the callback, which also holds records
                // appended by loadMore.
                list = (ArrayList<RescueRecordBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_people_phone:
                        // iv_people_phone dials the record's helpRescuersPhone and iv_car_phone
                        // its rescuersPhone; PhoneUtils.dial opens the dialer with the number
                        // instead of placing the call.
                        PhoneUtils.dial(((ArrayList<RescueRecordBean.ResultBean.RecordsBean>) adapter.getData()).get(position).helpRescuersPhone);
                        break;
                    case R.id.iv_car_phone:
                        PhoneUtils.dial(((ArrayList<RescueRecordBean.ResultBean.RecordsBean>) adapter.getData()).get(position).rescuersPhone);
                        break;
                    // Operations fill the three buttons from the right: with three operations
                    // click1 to click3 take indexes 0 to 2, with two click2 and click3 take 0 and
                    // 1, with one only click3 takes 0; click1 always reads index 0.
                    case R.id.iv_click1:// 30完成 31支付费用 32撤销救援 33撤销支援
                        ClickEvent(list.get(position).operations.get(0).id, list.get(position));
                        break;
                    case R.id.iv_click2:// 30完成 31支付费用 32撤销救援 33撤销支援
                        // Example: two operations make this button run operation 0; for sizes
                        // other than 2 or 3 this button does nothing.
                        if (list.get(position).operations.size() == 2) {
                            ClickEvent(list.get(position).operations.get(0).id, list.get(position));
                        } else if (list.get(position).operations.size() == 3) {
                            ClickEvent(list.get(position).operations.get(1).id, list.get(position));
                        }
                        break;
                    case R.id.iv_click3:// 30完成 31支付费用 32撤销救援 33撤销支援
                        // Picks the last operation for sizes 1 to 3; any other size does nothing.
                        if (list.get(position).operations.size() == 1) {
                            ClickEvent(list.get(position).operations.get(0).id, list.get(position));
                        } else if (list.get(position).operations.size() == 2) {
                            ClickEvent(list.get(position).operations.get(1).id, list.get(position));
                        } else if (list.get(position).operations.size() == 3) {
                            ClickEvent(list.get(position).operations.get(2).id, list.get(position));
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<RescueRecordBean.ResultBean.RecordsBean>) adapter.getData();
                // Opens the detail screen, passing the record's id under the key "id".
                startActivity(RescueDetailActivity.class, new Bun().putString("id", list.get(position).id).ok());
            }
        });
        // Registered again on every success, because each success makes a new adapter.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; failed steps it back if this load fails, so
                // the next attempt asks for the same page.
                page++;
                presenter.getData(page, 10, helpType, rescueState, 3);
            }
        }, recyclerView);
        // A first page with fewer than 10 records means there are no more pages, so load-more is
        // switched off; e.g. 7 records end paging, while exactly 10 leave it on until a later page
        // comes back short.
        if (this.bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String res) {
        RescueRecordBean bean1 = GsonUtils.fromJson(res, RescueRecordBean.class);
        adapter.addData(bean1.result.records);
        adapter.loadMoreComplete();
        if (bean1.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String res) {

    }

    /**
     * Stops the refresh animation for any failure. Refresh and filter changes reset page to 1
     * before requesting, so page above 1 with an adapter present means a load-more failed: the
     * increment is undone and the adapter shows its load-more failure state. The message is then
     * shown as a toast.
     */
    @Override
    public void failed(String res) {
        refreshLayout.finishRefresh();
        if (adapter != null && page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        toast(res);
    }

    /**
     * State shared by the ClickEvent handlers: the user helper, the user it returns, and one
     * request body map that each handler clears before filling.
     */
    LssUserUtil uu;
    LSSLogin ss;
    Map<String, Object> mMap = new HashMap<>();

    /**
     * Runs the operation whose id the server listed for a record: "30" completes the rescue, "31"
     * pays a fee, "32" withdraws a rescue request and "33" cancels a support offer; any other id
     * does nothing. Each case confirms through a popup, then sends a JSON PUT body keyed to the
     * record with the user's token in the X-Access-Token header.
     */
    private void ClickEvent(String id, RescueRecordBean.ResultBean.RecordsBean data) {
        switch (id) {
            case "30":// 完成
                new XPopup.Builder(this)
                        .asConfirm("友情提示", "请确认是否完成救援?", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Shows the loading dialog for the request; both callbacks below
                                // dismiss it.
                                showDialog();
                                uu = new LssUserUtil(RescueRecordActivity.this);
                                ss = uu.getUser();
                                // Clears keys left by an earlier action, since mMap is shared by
                                // all four cases.
                                mMap.clear();
                                mMap.put("id", data.id);
                                OkGo.<String>put("https://api.example/jeecg-boot/sysHelpInfo/sysHelpInfo/rescueCompleted").headers("X-Access-Token", ss.getResult().getToken()).upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        dismissDialog();
                                        toast("网络异常,请稍后重试");
                                    }

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        dismissDialog();
                                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                        // A code of 200 reloads the list from page 1 through
                                        // autoRefresh so the record shows its new state; any other
                                        // code only shows the server message.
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
            case "31":// 用户支付
                new XPopup.Builder(this).asInputConfirm("费用支付", "请输入支付金额(元)", "", "请输入支付金额(元)", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // An empty amount only shows a toast and sends nothing; otherwise
                                // the amount text is handed to the payment password popup.
                                if (StringUtils.isEmpty(text)) {
                                    toast("请输入支付金额(元)");
                                } else {
                                    new XPopup.Builder(RescueRecordActivity.this).asCustom(new PayPasswordPop(RescueRecordActivity.this, text, new PopOnclick() {
                                        @Override
                                        public void onClick(View view, String s) {
                                            showDialog();
                                            uu = new LssUserUtil(RescueRecordActivity.this);
                                            ss = uu.getUser();
                                            mMap.clear();
                                            mMap.put("id", data.id);
                                            // tips carries the amount as the typed string, in
                                            // yuan, alongside the password s returned by the
                                            // popup.
                                            mMap.put("tips", text);
                                            mMap.put("payPassword", s);
                                            OkGo.<String>put("https://api.example/jeecg-boot/sysHelpInfo/sysHelpInfo/payTips").headers("X-Access-Token", ss.getResult().getToken()).upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    dismissDialog();
                                                    Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                    if (res.code == 200) {
                                                        toast(res.message);
                                                        refreshLayout.autoRefresh();
                                                    } else {
                                                        toast(res.message);
                                                    }
                                                }
                                            });


                                        }
                                    })).show();
                                }
                            }
                        }, null, R.layout.pop_tip_input_confirm)
                        .show();
                break;
            case "32":// 撤销救援申请
                new XPopup.Builder(this)
                        .asInputConfirm("友情提示", "请确认是否撤销救援申请?", "请输入取消理由", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The cancel reason is sent as typed; unlike the payment case
                                // there is no emptiness check.
                                showDialog();
                                uu = new LssUserUtil(RescueRecordActivity.this);
                                ss = uu.getUser();
                                mMap.clear();
                                mMap.put("id", data.id);
                                mMap.put("cancelReasons", text);
                                OkGo.<String>put("https://api.example/jeecg-boot/sysHelpInfo/sysHelpInfo/withdraw").headers("X-Access-Token", ss.getResult().getToken()).upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        dismissDialog();
                                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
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
            case "33":// 撤销支援申请
                new XPopup.Builder(this)
                        .asInputConfirm("友情提示", "请确认是否撤销支援申请?", "请输入取消理由", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                showDialog();
                                uu = new LssUserUtil(RescueRecordActivity.this);
                                ss = uu.getUser();
                                mMap.clear();
                                // The support cancel uses the keys helpInfoId and cancelReason,
                                // unlike the withdraw case's id and cancelReasons, and goes to a
                                // different endpoint.
                                mMap.put("helpInfoId", data.id);
                                mMap.put("cancelReason", text);
                                OkGo.<String>put("https://api.example/jeecg-boot/sysHelpManagement/sysHelpManagement/cancelRescue").headers("X-Access-Token", ss.getResult().getToken()).upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        dismissDialog();
                                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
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
        }
    }

}
