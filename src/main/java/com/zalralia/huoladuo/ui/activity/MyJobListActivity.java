/*
 * Pages through the user's job applications, with tabs that filter by recruitProgress. Each row
 * shows the title, the progress label, the daily pay with the work place, and the creation time.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyJobListBean;
import com.zalralia.huoladuo.presenter.MyJobListPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：我的求职。The user's applications by progress.
 */
public class MyJobListActivity extends RefreshListActivity<MyJobListPresenter, MyJobListBean.ResultBean.RecordsBean> implements ReView {

    /**
     * Each position equals its recruitProgress code. The same array labels rows and names the tabs
     * below.
     */
    static final String[] STATES = {"已申请", "已录用", "未录用"};

    /**
     * 求职进度筛选，空为全部
     */
    String recruitProgress = "";

    @Override
    protected CharSequence provideTitle() {
        return "我的求职";
    }

    @Override
    public MyJobListPresenter createPresenter() {
        return new MyJobListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_tab_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Tab i sends i - 1 as the filter, so 已申请 sends "0" and 已录用 sends "1". Tab 0 sends "" for
        // no filter.
        addTabs(new String[]{"全部", STATES[0], STATES[1], STATES[2]}, i -> recruitProgress = i == 0 ? "" : "" + (i - 1));
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected BaseQuickAdapter<MyJobListBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<MyJobListBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, MyJobListBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.jobTitle);
                // The value is clamped to 0..2 so any code still maps to a label. For example, 5
                // shows 未录用 and -1 shows 已申请.
                helper.setText(R.id.tv_state, STATES[Math.max(0, Math.min(2, item.recruitProgress))]);
                // Salary is labelled per day, followed by two spaces and the work place. A null
                // field prints as the text null through string concatenation.
                helper.setText(R.id.tv_content, item.salary + "元/天  " + item.workPlace);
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
    protected List<MyJobListBean.ResultBean.RecordsBean> parse(String json) {
        MyJobListBean bean = GsonUtils.fromJson(json, MyJobListBean.class);
        // A missing result yields null rather than an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
