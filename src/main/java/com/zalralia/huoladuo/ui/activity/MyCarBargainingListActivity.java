/*
 * Lists the offers made on one car. The list is fetched once per refresh through the presenter,
 * and parse turns the reply into rows. Each row shows the buyer, a state label, the price and the
 * time, plus up to two action views whose visibility depends on the state and on whether a loan
 * file id is present. A child click on an open offer asks for confirmation and sends the offer id
 * to presenter.getDeal. On other offers, the first action opens the contract upload with the order
 * id and the second opens the loan audit with the loan file id. initThings, onRestart and
 * getDataSuccess all call reload, so the list is fetched again after a deal and when the user
 * comes back from another screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyCarBargainingListBean;
import com.zalralia.huoladuo.presenter.MyCarBargainingListPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.MyCarBargainingListView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：车辆报价（卖家）。Opened with "id", the seller's car. An open offer can be accepted (成交);
 * the accepted one leads to the contract upload and, once the buyer sent it, the loan audit.
 */
public class MyCarBargainingListActivity extends RefreshListActivity<MyCarBargainingListPresenter, MyCarBargainingListBean.ResultBean> implements MyCarBargainingListView {

    /**
     * Indexed by offer state 0 to 2. convert clamps the state into that range, so state 5 shows
     * 未成交 and state -1 shows 待处理.
     */
    static final String[] STATES = {"待处理", "已成交", "未成交"};

    String carId;

    @Override
    protected CharSequence provideTitle() {
        return "车辆报价";
    }

    @Override
    public MyCarBargainingListPresenter createPresenter() {
        return new MyCarBargainingListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The car id is read once from the "data" bundle and reused by every load.
        carId = getIntent().getBundleExtra("data").getString("id");
        reload();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCarBargainingListBean.ResultBean offer = (MyCarBargainingListBean.ResultBean) adapter.getData().get(position);
                // The state is checked before the view id, so on an open offer any action view
                // leads to the confirmation. Only tv_action1 is visible in that state, because
                // tv_action2 shows only for state 1.
                if (offer.state == 0) {
                    new XPopup.Builder(MyCarBargainingListActivity.this)
                            .asConfirm("友情提示", "是否接受" + offer.price + "万元的报价？", () -> {
                                Map<String, Object> map = new HashMap<>();
                                map.put("id", offer.id);
                                presenter.getDeal(GsonUtils.toJson(map));
                            }).show();
                } else if (view.getId() == R.id.tv_action1) {
                    startActivity(UploadContractActivity.class, new Bun().putString("orderId", offer.orderId).ok());
                } else {
                    startActivity(MyCarExamineActivity.class, new Bun().putString("id", offer.loanFileId).ok());
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter<MyCarBargainingListBean.ResultBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<MyCarBargainingListBean.ResultBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, MyCarBargainingListBean.ResultBean item) {
                helper.setText(R.id.tv_title, item.buyerName);
                helper.setText(R.id.tv_state, STATES[Math.max(0, Math.min(2, item.state))]);
                helper.setText(R.id.tv_content, "报价：" + item.price + "万元");
                helper.setText(R.id.tv_time, item.createTime);
                // 待处理：成交；已成交：上传合同，买家已交贷款资料时可审核
                helper.setGone(R.id.tv_action1, item.state != 2);
                // One view serves two roles, chosen by its text: 成交 for state 0, 上传合同 otherwise.
                // The click handler matches this by checking the state before the view id.
                helper.setText(R.id.tv_action1, item.state == 0 ? "成交" : "上传合同");
                // The audit action needs state 1 and a loan file id. StringUtils.isEmpty treats
                // null as empty, so state 1 with a null or "" id hides it.
                helper.setGone(R.id.tv_action2, item.state == 1 && !StringUtils.isEmpty(item.loanFileId));
                helper.setText(R.id.tv_action2, "审核贷款");
                // Registers both ids for item-child clicks so the handler set in initListeners
                // receives them.
                helper.addOnClickListener(R.id.tv_action1, R.id.tv_action2);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // 报价不分页
        if (pageNo == 1) {
            presenter.getData(carId, type);
        }
    }

    @Override
    protected List<MyCarBargainingListBean.ResultBean> parse(String json) {
        // Only the result list is taken from the reply; code and message are not checked here.
        return GsonUtils.fromJson(json, MyCarBargainingListBean.class).result;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetching again on return means changes made on the upload or audit screens show up in
        // the list.
        reload();
    }

    @Override
    public void getDataSuccess(String message) {
        // Shows the presenter's message, then reloads so the rows reflect the new states.
        toast(message);
        reload();
    }

    @Override
    public void getDataFailed(String message) {
        toast(message);
    }
}
