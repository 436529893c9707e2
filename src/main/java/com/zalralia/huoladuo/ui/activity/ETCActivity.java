/*
 * Lists ETC service outlets page by page, with distance, address, phone and business hours. The
 * location is read from Hawk once at start and sent with every page request through ETCPresenter.
 * RefreshListActivity calls load for each page, and parse turns each response into rows for the
 * adapter.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ETCBean;
import com.zalralia.huoladuo.presenter.ETCPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：ETC 办理网点。Outlets nearest first, from the location MainActivity keeps in Hawk.
 */
public class ETCActivity extends RefreshListActivity<ETCPresenter, ETCBean.ResultBean.RecordsBean> implements ReView {

    /**
     * Both are filled from Hawk in initThings before the first load, and the same values are
     * reused for every later page.
     */
    String latitude, longitude;

    @Override
    protected CharSequence provideTitle() {
        return "ETC办理";
    }

    @Override
    public ETCPresenter createPresenter() {
        return new ETCPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Hawk may hold the value as a number or as text, and concatenating with "" turns either
        // into a string. A missing key gives an empty string.
        latitude = "" + Hawk.<Object>get("latitude", "");
        longitude = "" + Hawk.<Object>get("longitude", "");
        // Loading starts only after both coordinates are set, since load reads them.
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected BaseQuickAdapter<ETCBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<ETCBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, ETCBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.outletName);
                // The distance is shown as received with a km suffix; no rounding happens here.
                helper.setText(R.id.tv_state, item.distance + "km");
                helper.setText(R.id.tv_content, item.address + "  " + item.phone);
                helper.setText(R.id.tv_time, "营业时间：" + item.businessHours);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, latitude, longitude, type);
    }

    @Override
    protected List<ETCBean.ResultBean.RecordsBean> parse(String json) {
        ETCBean bean = GsonUtils.fromJson(json, ETCBean.class);
        // A response with no result yields null rather than an empty list; how null is handled is
        // left to RefreshListActivity.
        return bean.result == null ? null : bean.result.records;
    }
}
