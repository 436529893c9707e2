/*
 * Picks a driver for an order and posts the order with that driver. initListeners reads the order
 * JSON from the bundle and calls load. load either pages through common drivers via getData or
 * runs a keyword search, and both results reach the list through bd. Tapping a row adds the
 * driver's id to the parsed order map and sends it as an add or an edit. Success dismisses the
 * dialog, sets the result and closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ChangYongSiJi;
import com.zalralia.huoladuo.presenter.XuanZeSiJiPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.XuanZeSiJiAdapter;
import com.zalralia.huoladuo.ui.view.XuanZeSiJiView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.Map;

/**
 * Posts the order in data.jsonStr to a chosen driver: common drivers are listed, any driver can be
 * searched. The order goes out with appointDriverId set, as a new order (empty id) or as an edit of
 * the order named by id. Answers result code 12028 once posted.
 */
public class XuanZeSiJiActivity extends RecyclerView2Activity<XuanZeSiJiPresenter, XuanZeSiJiAdapter,
        ChangYongSiJi.ResultBean.RecordsBean> implements XuanZeSiJiView {

    /**
     * The order fields as JSON. It defaults to "" when the screen is opened without a data bundle
     * or without jsonStr.
     */
    private String jsonStr = "";
    /**
     * Remembers which request load made last, so getChangyongsijiSuccess can tell a search result
     * from a common-driver page.
     */
    private boolean searching;
    EditText etSearch;

    @Override
    public XuanZeSiJiPresenter createPresenter() {
        return new XuanZeSiJiPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xuanzesiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择司机";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected XuanZeSiJiAdapter provideAdapter() {
        return new XuanZeSiJiAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        Bundle data = getIntent().getBundleExtra("data");
        jsonStr = data == null ? "" : data.getString("jsonStr", "");
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> load());
        // The first load runs with an empty search box, so the screen opens on the common-driver
        // list.
        load();
    }

    /**
     * 关键字为空时列出常用司机，否则搜索全部司机
     */
    private void load() {
        String keyword = etSearch.getText().toString().trim();
        // Paging restarts at the first page before either request.
        page = 1;
        searching = !keyword.isEmpty();
        if (searching) {
            presenter.SiJiSouSuo(keyword);
        } else {
            presenter.getData(page, count, a, b, c, d, e, f, g);
        }
    }

    @Override
    public void onItemClick(View v, int position, ChangYongSiJi.ResultBean.RecordsBean driver) {
        Map map = new Gson().fromJson(jsonStr, Map.class);
        // A row may carry driverId or only id; driverId wins when it is present.
        map.put("appointDriverId", driver.driverId != null ? driver.driverId : driver.id);
        String token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        showDialog();
        // Gson parses into a Map of plain objects, so id is read as an Object and tested through
        // toString; null and an empty string both count as a new order.
        Object id = map.get("id");
        // 没有 id 为新订单，否则为已有订单派单
        if (id == null || StringUtil.isEmpty(id.toString())) {
            presenter.TmsorderAdd(token, map);
        } else {
            presenter.TmsOrderEdit(token, map);
        }
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi) {
        bd(changYongSiJi.result.records);
        if (searching) {
            // A search result is treated as a single page, so noMore stops the list from asking
            // for more.
            noMore();
        }
    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String result) {
        toast(result);
        // After a common driver is deleted, the list reloads with the current keyword so the
        // removal shows.
        load();
    }

    @Override
    public void success(String result) {
        dismissDialog();
        setResult(12028);
        finish();
    }

    @Override
    public void error(String error) {
        dismissDialog();
        // Falls back to a fixed message when the server sends none.
        toast(StringUtil.isEmpty(error) ? "发单失败" : error);
    }
}
