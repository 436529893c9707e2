/*
 * Lists rental cars through the refresh-list base, with three request parameters kept in fields:
 * the model search text, the sort field and the sort direction. Search and the price button change
 * those fields and reload, so every page request carries the current filter and order. The publish
 * button first asks for the user's rental-merchant status and opens the publish screen only for a
 * settled merchant.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.IsSettleBean;
import com.zalralia.huoladuo.bean.RentCarListBean;
import com.zalralia.huoladuo.presenter.RentCarListPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.RentCarListView;

import java.util.List;

/**
 * 功能：租车。Rental cars searched by model and sorted by price; publishing a car is open to
 * settled rental merchants only; "租车记录" opens the user's rentals.
 */
public class RentCarListActivity extends RefreshListActivity<RentCarListPresenter, RentCarListBean.ResultBean.RecordsBean> implements RentCarListView {

    /**
     * 租车商户的商户类型
     */
    static final String MERCHANT_TYPE_RENT_CAR = "7";

    EditText etSearch;
    TextView tvSortPrice;
    /**
     * 车型；排序字段（0 发布时间，1 日租金）与方向（0 升序，1 降序）
     */
    String vehicleModelName = "";
    /**
     * The list starts sorted by publish time, descending.
     */
    int sorting = 0, sortingType = 1;

    @Override
    protected CharSequence provideTitle() {
        return "租车";
    }

    @Override
    public RentCarListPresenter createPresenter() {
        return new RentCarListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rent_car_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etSearch = findViewById(R.id.et_search);
        tvSortPrice = findViewById(R.id.tv_sort_price);
        reload();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // The search text is kept in the field so later pages and reloads reuse it, not just
            // this request.
            vehicleModelName = etSearch.getText().toString().trim();
            reload();
        });
        tvSortPrice.setOnClickListener(v -> {
            // The first tap on price switches to ascending rent, and later taps flip the
            // direction. From sorting 0, sortingType becomes 0 ("价格↑"); the next tap gives 1 - 0 =
            // 1 ("价格↓"), then back to 0.
            sortingType = sorting == 1 ? 1 - sortingType : 0;
            sorting = 1;
            tvSortPrice.setText(sortingType == 0 ? "价格↑" : "价格↓");
            reload();
        });
        // 先查是否已入驻租车商户
        findViewById(R.id.tv_publish).setOnClickListener(v -> presenter.getMerchantInfo(MERCHANT_TYPE_RENT_CAR));
        findViewById(R.id.tv_record).setOnClickListener(v -> startActivity(RentCarRecordActivity.class));
    }

    @Override
    public void getDataSuccess(IsSettleBean data) {
        // Publishing opens only when the result exists and isStay is 1; a missing result or any
        // other value shows the settle prompt.
        if (data.result != null && data.result.isStay == 1) {
            startActivity(PublishRentCarActivity.class);
        } else {
            toast("请先入驻租车商户");
        }
    }

    @Override
    public void getDataFailed(String result) {
        toast(result);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, for example after publishing a car, so the list
        // reflects changes made elsewhere.
        reload();
    }

    @Override
    protected BaseQuickAdapter<RentCarListBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<RentCarListBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, RentCarListBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.vehicleModelName);
                helper.setText(R.id.tv_state, item.rent + "元/天");
                helper.setText(R.id.tv_content, item.vehicleTypeText + "  " + item.carBrandText + "  " + item.areaName + "  " + item.phone);
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // The third argument is always empty; the sort fields and model name come from the fields
        // above.
        presenter.getData(pageNo, PAGE_SIZE, "", sorting, sortingType, vehicleModelName, type);
    }

    @Override
    protected List<RentCarListBean.ResultBean.RecordsBean> parse(String json) {
        RentCarListBean bean = GsonUtils.fromJson(json, RentCarListBean.class);
        return bean.result == null ? null : bean.result.records;
    }
}
