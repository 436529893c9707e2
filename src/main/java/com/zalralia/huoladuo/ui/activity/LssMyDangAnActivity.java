/*
 * Lists agreement records in a paged RecyclerView with pull-to-refresh and a keyword search. Every
 * load goes through presenter.getData with 0, the current page, count and the search text, and
 * successDangAn passes the returned records to bd. The search text is kept in assa, so later
 * refreshes repeat the same query.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.DangAn;
import com.zalralia.huoladuo.presenter.LssDangAnPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerViewActivitylss;
import com.zalralia.huoladuo.ui.adapter.DangAnAdapter;
import com.zalralia.huoladuo.ui.view.LssDangAnView;

import java.util.ArrayList;

/**
 * 档案
 */

public class LssMyDangAnActivity extends RecyclerViewActivitylss<LssDangAnPresenter, DangAnAdapter, DangAn.ResultBean.RecordsBean> implements LssDangAnView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;

    @OnClick(R.id.im_sousuo)
    public void sousuoclick(){
        // Writes 0 under the yqorjl key before searching; commit writes synchronously on this
        // thread.
        SharedPreferences sp = getSharedPreferences("yqorjl", Context.MODE_PRIVATE);
        sp.edit().putInt("yqorjl",0).commit(); //提交
        String assaname=et_sousuo.getText().toString().trim();
        // Saved so that pull-to-refresh reuses the last searched text.
        assa=et_sousuo.getText().toString().trim();
        // Clears the old rows and resets paging, so results from an earlier query are not mixed
        // into the new first page.
        adapter.data.clear();
        page = 1;
        bd(new ArrayList());
        presenter.getData(0,page, count,assaname);
    }

    @Override
    public void initListeners() {
        //初始化Header高度
        //触发刷新阈值
        refreshLayout.setDragRate(0.8f)
                .setHeaderHeight(50)
                .setHeaderMaxDragRate(2f)
                .setHeaderTriggerRate(1f)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // Ends the refresh animation after 2000 ms, whatever the request returns.
                        refreshlayout.finishRefresh(2000);
                        // A refresh always restarts from page 1 with the stored query.
                        page = 1;
                        presenter.getData(0,page, count,assa);
                    }
                });
        // The first load runs here, once the listener is set, using page and assa as they stand at
        // startup.
        presenter.getData(0,page, count,assa);
    }

    @Override
    protected DangAnAdapter provideAdapter() {
        return new DangAnAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(View view, int position, DangAn.ResultBean.RecordsBean itemData) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_dangan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "协议档案";
    }

    @Override
    public LssDangAnPresenter createPresenter() {
        return new LssDangAnPresenter();
    }

    @Override
    public void successDangAn(DangAn dangAn) {
        bd(dangAn.result.records);
    }

    @Override
    public void errorDangAn(String msg) {
        toast(msg);
    }
}
