/*
 * Lists saved delivery addresses on top of RecyclerView2Activity. reload requests page 1 through
 * the presenter, and getShouJianDiZhiSuccess passes the records to bd, while errors are shown as a
 * message. After a successful delete, getdeletsuccess shows the server text and reloads from page
 * 1. Row taps do nothing.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.ShouJianDiZhi;
import com.zalralia.huoladuo.presenter.LssShouJianDiZhiPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.ShouJianDiZhiAdapter;
import com.zalralia.huoladuo.ui.view.LssShouJianDiZhiView;

/**
 * 收件地址列表，可删除
 */
public class LssMyShouJianDiZhiActivity extends RecyclerView2Activity<LssShouJianDiZhiPresenter, ShouJianDiZhiAdapter, ShouJianDiZhi.ResultBean.RecordsBean> implements LssShouJianDiZhiView {

    @Override
    public LssShouJianDiZhiPresenter createPresenter() {
        return new LssShouJianDiZhiPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_list;
    }

    @Override
    protected CharSequence provideTitle() {
        return "收件地址";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected ShouJianDiZhiAdapter provideAdapter() {
        // The adapter shares this screen's presenter instance.
        return new ShouJianDiZhiAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        // The first load runs here, so it happens once per creation and not on resume.
        reload();
    }

    private void reload() {
        page = 1;
        // The fields a through g come from the base class and are passed through unchanged.
        presenter.getData(page, count, a, b, c, d, e, f, g);
    }

    @Override
    public void onItemClick(View view, int position, ShouJianDiZhi.ResultBean.RecordsBean itemData) {
    }

    @Override
    public void getShouJianDiZhierror(String error) {
        toast(error);
    }

    @Override
    public void getShouJianDiZhiSuccess(ShouJianDiZhi result) {
        // Requires the reply to carry a non-null result with records; otherwise this line throws.
        bd(result.result.records);
    }

    @Override
    public void getdeletsuccess(String success) {
        toast(success);
        reload();
    }
}
