/*
 * Lists cars for sale in pages, filtered by name and by new or used, and sorted by price. load
 * sends a page request with the current filters, and parse turns each reply into records for the
 * base list. The filter fields hold the current query, and every change to them calls reload. A
 * row tap opens the car detail, the row's reserve button opens the deposit page with the car's id
 * and price, and the toolbar action opens the purchase records; coming back to this screen
 * reloads.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarListBean;
import com.zalralia.huoladuo.presenter.BuyCarListPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.adapter.BuyCarListAdapter;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.List;

/**
 * 功能：买车（车辆展厅）。Search by name, new/used filter, sort by price; a row opens the car,
 * "预定" opens the deposit page, the title action opens the purchase records.
 */
public class BuyCarListActivity extends RefreshListActivity<BuyCarListPresenter, CarListBean.ResultBean.RecordsBean> implements ReView {

    EditText etSearch;
    TextView tvAll, tvNew, tvUsed, tvSortPrice;

    /**
     * 筛选条件：车辆名称、新车 1 / 二手车 0、排序字段（0 发布时间，1 价格）与方向（0 升序，1 降序）
     */
    String vehicleName = "", isNew = "";
    /**
     * Starts as release time, descending.
     */
    int sortField = 0, sortord = 1;

    @Override
    protected CharSequence provideTitle() {
        return "买车";
    }

    @Override
    public BuyCarListPresenter createPresenter() {
        return new BuyCarListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_car_list;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(BuyCarRecordActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("购车记录");
        etSearch = findViewById(R.id.et_search);
        tvAll = findViewById(R.id.tv_all);
        tvNew = findViewById(R.id.tv_new);
        tvUsed = findViewById(R.id.tv_used);
        tvSortPrice = findViewById(R.id.tv_sort_price);
        reload();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // An empty box clears the name filter on the next reload.
            vehicleName = etSearch.getText().toString().trim();
            reload();
        });
        // "" lists all cars, "1" new ones and "0" used ones.
        tvAll.setOnClickListener(v -> filter(tvAll, ""));
        tvNew.setOnClickListener(v -> filter(tvNew, "1"));
        tvUsed.setOnClickListener(v -> filter(tvUsed, "0"));
        tvSortPrice.setOnClickListener(v -> {
            // 再点一次换方向
            sortord = sortField == 1 ? 1 - sortord : 0;
            sortField = 1;
            tvSortPrice.setText(sortord == 0 ? "价格↑" : "价格↓");
            reload();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked record's id is the only value passed to the detail page.
                CarListBean.ResultBean.RecordsBean car = (CarListBean.ResultBean.RecordsBean) adapter.getData().get(position);
                startActivity(MyCarDetailActivity.class, new Bun().putString("id", car.id).ok());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarListBean.ResultBean.RecordsBean car = (CarListBean.ResultBean.RecordsBean) adapter.getData().get(position);
                // Only the reserve button is handled; taps on other child views do nothing.
                if (view.getId() == R.id.tv_reverse) {
                    // 预定：付定金
                    startActivity(BuyCarActivity.class, new Bun().putString("vehicleId", car.id)
                            .putString("freePrice", "" + car.vehiclePrice).ok());
                }
            }
        });
    }

    /**
     * Highlights only the tapped tab in the theme color, resets the other two, stores the new or
     * used value and reloads.
     */
    private void filter(TextView tab, String value) {
        isNew = value;
        for (TextView t : new TextView[]{tvAll, tvNew, tvUsed}) {
            t.setTextColor(getResources().getColor(t == tab ? R.color.theme_color : R.color.theme_textcolor));
        }
        reload();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 预定后回到列表，状态已变
        reload();
    }

    @Override
    protected BaseQuickAdapter<CarListBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BuyCarListAdapter(null, this);
    }

    @Override
    protected void load(int pageNo, int type) {
        // The current filters go with every page request, so paging keeps the same query.
        presenter.getData(pageNo, PAGE_SIZE, vehicleName, "", isNew, sortField, sortord, type);
    }

    @Override
    protected List<CarListBean.ResultBean.RecordsBean> parse(String json) {
        CarListBean bean = GsonUtils.fromJson(json, CarListBean.class);
        // A reply without a result yields null instead of an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
