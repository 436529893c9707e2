/*
 * Pages through the user's shop orders, with tabs that filter by order state. Each row shows the
 * order number, the state label, the part name with quantity and total price, and the creation
 * time.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ShoppingOrderListBean;
import com.zalralia.huoladuo.presenter.MyShoppingOrderPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：货运商城订单。The user's shop orders by state.
 */
public class MyShoppingOrderActivity extends RefreshListActivity<MyShoppingOrderPresenter, ShoppingOrderListBean.ResultBean.RecordsBean> implements ReView {

    /**
     * Each index equals its orderState code. 已取消 (4) is used as a row label but gets no tab.
     */
    static final String[] STATES = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    /**
     * 订单状态筛选，空为全部
     */
    String status = "";

    @Override
    protected CharSequence provideTitle() {
        return "商城订单";
    }

    @Override
    public MyShoppingOrderPresenter createPresenter() {
        return new MyShoppingOrderPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_tab_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Tab i sends i - 1, so 待付款 sends "0" and 已完成 sends "3". 全部 sends "" for no filter.
        addTabs(new String[]{"全部", STATES[0], STATES[1], STATES[2], STATES[3]}, i -> status = i == 0 ? "" : "" + (i - 1));
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected BaseQuickAdapter<ShoppingOrderListBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<ShoppingOrderListBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingOrderListBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, "订单号：" + item.orderNumber);
                // The value is clamped to 0..4, so 7 shows 已取消 and -1 shows 待付款.
                helper.setText(R.id.tv_state, STATES[Math.max(0, Math.min(4, item.orderState))]);
                // For example, a quantity of 2 and a total of 30 read as "<part> ×2  合计：30元".
                helper.setText(R.id.tv_content, item.partsName + " ×" + item.purchaseQuantity + "  合计：" + item.totalPrice + "元");
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // status is read at call time, so each page request carries the current tab.
        presenter.getData(pageNo, PAGE_SIZE, status, type);
    }

    @Override
    protected List<ShoppingOrderListBean.ResultBean.RecordsBean> parse(String json) {
        ShoppingOrderListBean bean = GsonUtils.fromJson(json, ShoppingOrderListBean.class);
        // A missing result yields null rather than an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
