/*
 * Shows the transport notes of one batch order. initThings reads the order id and the weight
 * bounds from the intent and asks the presenter for the order. getOrderSuccess then lists the
 * order's transportDetailList together with those bounds. A click on a row's child view opens the
 * dialer with that row's driver phone.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.QueryOrderById;
import com.zalralia.huoladuo.presenter.BatchDetailPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.BatchDetailAdapter;
import com.zalralia.huoladuo.ui.view.BatchDetailView;

/**
 * The transport notes of the batch order in data{id, weightMin, weightMax}; the phone icon dials
 * the note's driver.
 */
public class BatchDetailActivity extends ToolBarActivity<BatchDetailPresenter> implements BatchDetailView {

    RecyclerView recyclerView;
    /**
     * The bounds start at "0" and are replaced in initThings.
     */
    private String weightMin = "0";
    private String weightMax = "0";

    @Override
    public BatchDetailPresenter createPresenter() {
        return new BatchDetailPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_batch_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "批量货详情";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // Bundle.getString with a default returns "0" when the key is missing or maps to null.
        weightMin = data.getString("weightMin", "0");
        weightMax = data.getString("weightMax", "0");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.QueryById(data.getString("id"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void getOrderSuccess(QueryOrderById data) {
        // The same bounds go to the adapter unchanged for every row.
        BatchDetailAdapter adapter = new BatchDetailAdapter(data.result.transportDetailList, weightMin, weightMax);
        adapter.bindToRecyclerView(recyclerView);
        // ACTION_DIAL only puts the number into the dialer; the user still places the call.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + adapter.getItem(position).transportationPhone))));
    }

    @Override
    public void getOrderFailed(String result) {
        toast(result);
    }
}
