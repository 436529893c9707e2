/*
 * Lists job seekers page by page on the shared refresh-list base. load asks the presenter for a
 * page covering every work place, parse turns the response into records, and the adapter renders
 * each record into the car-trade item layout. The first page is requested as soon as the screen is
 * set up.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RecruitBean;
import com.zalralia.huoladuo.presenter.RecruitPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：求职大厅。Drivers looking for work.
 */
public class RecruitActivity extends RefreshListActivity<RecruitPresenter, RecruitBean.ResultBean.RecordsBean> implements ReView {

    @Override
    protected CharSequence provideTitle() {
        return "求职大厅";
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected BaseQuickAdapter<RecruitBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<RecruitBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, RecruitBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.name);
                // The salary is shown per day; an expectedSalary of 300 reads "300元/天".
                helper.setText(R.id.tv_state, item.expectedSalary + "元/天");
                // Licence class, work place and phone share one line, separated by two spaces.
                helper.setText(R.id.tv_content, item.drivingLicence + "驾照  期望地点：" + item.workPlace + "  " + item.phone);
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // 全部工作地点
        presenter.getData(pageNo, PAGE_SIZE, "", type);
    }

    @Override
    protected List<RecruitBean.ResultBean.RecordsBean> parse(String json) {
        RecruitBean bean = GsonUtils.fromJson(json, RecruitBean.class);
        // A response without a result yields null rather than an empty list; otherwise the parsed
        // records list is returned.
        return bean.result == null ? null : bean.result.records;
    }
}
