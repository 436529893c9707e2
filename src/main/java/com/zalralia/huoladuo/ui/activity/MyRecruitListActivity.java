/*
 * Pages through the user's job postings, with tabs that filter by recruitProgress, and opens
 * EditJobActivity for a tapped row. The list reloads on onRestart, so edits show on return. Rows
 * are RecruitDetailBean.ResultBean even though each page is parsed with MyRecruitListBean.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyRecruitListBean;
import com.zalralia.huoladuo.bean.RecruitDetailBean;
import com.zalralia.huoladuo.presenter.MyRecruitListPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.List;

/**
 * 功能：我的招聘。The user's postings by progress; a row opens it for editing.
 */
public class MyRecruitListActivity extends RefreshListActivity<MyRecruitListPresenter, RecruitDetailBean.ResultBean> implements ReView {

    /**
     * Each index equals its recruitProgress code. The array is used both for the tabs and for the
     * row label.
     */
    static final String[] STATES = {"招聘中", "已招满", "已撤回"};

    /**
     * 招聘进度筛选，空为全部
     */
    String recruitProgress = "";

    @Override
    protected CharSequence provideTitle() {
        return "我的招聘";
    }

    @Override
    public MyRecruitListPresenter createPresenter() {
        return new MyRecruitListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_tab_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Tab i sends i - 1, so 招聘中 sends "0" and 已撤回 sends "2". 全部 sends "" for no filter.
        addTabs(new String[]{"全部", STATES[0], STATES[1], STATES[2]}, i -> recruitProgress = i == 0 ? "" : "" + (i - 1));
        reload();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw listener hands back Object rows, hence the cast. The adapter only ever
                // holds RecruitDetailBean.ResultBean.
                RecruitDetailBean.ResultBean job = (RecruitDetailBean.ResultBean) adapter.getData().get(position);
                // Only the id is passed to the edit screen.
                startActivity(EditJobActivity.class, new Bun().putString("id", job.id).ok());
            }
        });
    }

    @Override
    protected void onRestart() {
        // This is onRestart rather than onResume, so the first display relies on the reload in
        // initThings. Only a return from another screen, such as the editor, reloads again.
        super.onRestart();
        reload();
    }

    @Override
    protected BaseQuickAdapter<RecruitDetailBean.ResultBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<RecruitDetailBean.ResultBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, RecruitDetailBean.ResultBean item) {
                helper.setText(R.id.tv_title, item.jobTitle);
                // The value is clamped to 0..2, so a code of 3 shows 已撤回 and a negative one shows
                // 招聘中.
                helper.setText(R.id.tv_state, STATES[Math.max(0, Math.min(2, item.recruitProgress))]);
                // Joins daily pay, vehicle type text and work place with two spaces. A null field
                // prints as the text null.
                helper.setText(R.id.tv_content, item.salary + "元/天  " + item.vehicleTypeText + "  " + item.workPlace);
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // recruitProgress is read at call time, so each page request carries the current tab.
        presenter.getData(pageNo, PAGE_SIZE, recruitProgress, type);
    }

    @Override
    protected List<RecruitDetailBean.ResultBean> parse(String json) {
        MyRecruitListBean bean = GsonUtils.fromJson(json, MyRecruitListBean.class);
        // A missing result yields null rather than an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
