/*
 * Shows the user's insurance policies in a vertical list through the RecyclerView base class.
 * initListeners requests the data, successBaoDan hands the records to bd, and errorBaoDan toasts
 * the error. The policy address arrives at successbdurl, which opens it in LssPDFActivity.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.BaoDan;
import com.zalralia.huoladuo.model.GetTouBaoUrl;
import com.zalralia.huoladuo.presenter.LssBaoDanPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerViewActivitylss;
import com.zalralia.huoladuo.ui.adapter.BaoDanAdapter;
import com.zalralia.huoladuo.ui.view.LssBaoDanView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * 我的保单；"查看保单"打开保单文件
 */
public class LssMyBaoDanActivity extends RecyclerViewActivitylss<LssBaoDanPresenter, BaoDanAdapter, BaoDan.ResultBean.RecordsBean> implements LssBaoDanView {

    @Override
    public LssBaoDanPresenter createPresenter() {
        return new LssBaoDanPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_list;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的保单";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaoDanAdapter provideAdapter() {
        // The adapter is given the presenter as well as the context.
        return new BaoDanAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        // The request is made from initListeners, using page and count from the base class.
        presenter.getData(0, page, count, assa);
    }

    @Override
    public void onItemClick(View view, int position, BaoDan.ResultBean.RecordsBean itemData) {
    }

    @Override
    public void successBaoDan(BaoDan baoDan) {
        bd(baoDan.result.records);
    }

    @Override
    public void errorBaoDan(String error) {
        toast(error);
    }

    @Override
    public void successbdurl(GetTouBaoUrl getTouBaoUrl) {
        // The policy URL is passed under jsonStr and the title "保单" under title.
        startActivity(LssPDFActivity.class, new Bun().putString("jsonStr", getTouBaoUrl.result.policyUrl)
                .putString("title", "保单").ok());
    }
}
