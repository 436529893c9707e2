/*
 * Searches waybills by typed text and opens a tapped one in the order detail screen. search resets
 * page to 1, stores the trimmed text in a and calls the presenter. It runs once when listeners are
 * set and again on each tap of the search button. getType returns "0", and that value is also
 * passed on as the detail screen's orderType.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.presenter.SouSuoYunDanPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.YunDanAdapter;
import com.zalralia.huoladuo.ui.view.SouSuoYunDanView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * Waybill search from the home page. A row opens its detail (OrderInfoActivity, data{id,
 * orderType}).
 */
public class SelectOrderActivity extends RecyclerView2Activity<SouSuoYunDanPresenter, YunDanAdapter,
        YunDan.ResultBean.RecordsBean> implements SouSuoYunDanView {

    @Override
    public SouSuoYunDanPresenter createPresenter() {
        return new SouSuoYunDanPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运单搜索";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected YunDanAdapter provideAdapter() {
        // The adapter is given the presenter as well as the activity.
        return new YunDanAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // The first search runs as soon as listeners are set, with whatever text the field holds.
        search();
    }

    private void search() {
        // Every new search restarts at page 1.
        page = 1;
        a = ((EditText) findViewById(R.id.et_search)).getText().toString().trim();
        presenter.getData(page, count, a, b, c, d, e, f, g);
    }

    @Override
    public String getType() {
        return "0";
    }

    /**
     * Presenter callback with the parsed result; only result.records reach the list.
     */
    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        bd(yunDan.result.records);
    }

    @Override
    public void onItemClick(View v, int position, YunDan.ResultBean.RecordsBean item) {
        // orderType comes from getType, so it is "0" for every row opened here.
        startActivity(OrderInfoActivity.class, new Bun().putString("id", item.id).putString("orderType", getType()).ok());
    }
}
