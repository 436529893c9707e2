/*
 * Shows recruitment postings as a paged list filtered by vehicle type. Setup asks the presenter
 * for the job dictionary and loads the first page. The dictionary answer builds a tab row whose
 * choice sets vehicleType, which load() passes to the presenter with the page number. Returning to
 * the screen reloads the list, and three entries open my postings, my applications and the job
 * seekers list.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.MyRecruitListBean;
import com.zalralia.huoladuo.bean.RecruitDetailBean;
import com.zalralia.huoladuo.presenter.JobPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.JobView;

import java.util.List;

/**
 * 功能：替班（招聘大厅）。Postings filtered by vehicle type (tabs from the job dictionary); the
 * title action publishes a posting; entries to my postings, my applications and the job seekers.
 */
public class JobActivity extends RefreshListActivity<JobPresenter, RecruitDetailBean.ResultBean> implements JobView {

    /**
     * 车辆类型筛选，空为全部
     */
    String vehicleType = "";

    @Override
    protected CharSequence provideTitle() {
        return "替班";
    }

    @Override
    public JobPresenter createPresenter() {
        return new JobPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(PublishJobActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("发布招聘");
        presenter.getDictData();
        reload();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_my_recruit).setOnClickListener(v -> startActivity(MyRecruitListActivity.class));
        findViewById(R.id.tv_my_job).setOnClickListener(v -> startActivity(MyJobListActivity.class));
        findViewById(R.id.tv_recruit).setOnClickListener(v -> startActivity(RecruitActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from a stopped state, such as after
        // PublishJobActivity closes, so the list is refetched with the current filter.
        reload();
    }

    /**
     * 字典到达：按车辆类型建筛选栏
     */
    @Override
    public void dataSuccess(String response) {
        List<JobDictBean.ResultBean.ItemBean> types = GsonUtils.fromJson(response, JobDictBean.class).result.vehicleType;
        // Labels are one longer than the dictionary because index 0 is the 全部 tab; with types A
        // and B the tabs are 全部, A, B.
        String[] labels = new String[types.size() + 1];
        labels[0] = "全部";
        for (int i = 0; i < types.size(); i++) {
            labels[i + 1] = types.get(i).itemText;
        }
        // A tab index maps back with an offset of one: tab 0 clears the filter to "", and tab 2 in
        // the example takes B's itemValue. The handler only stores the value, which is sent on the
        // next load.
        addTabs(labels, i -> vehicleType = i == 0 ? "" : types.get(i - 1).itemValue);
    }

    @Override
    public void dataError(String error) {
        toast(error);
    }

    @Override
    protected BaseQuickAdapter<RecruitDetailBean.ResultBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<RecruitDetailBean.ResultBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, RecruitDetailBean.ResultBean item) {
                helper.setText(R.id.tv_title, item.jobTitle);
                // Salary is shown as stored, with a 元/天 suffix.
                helper.setText(R.id.tv_state, item.salary + "元/天");
                helper.setText(R.id.tv_content, item.vehicleTypeText + "  " + item.cargoTypeText + "  " + item.workPlace + "  " + item.phone);
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, vehicleType, type);
    }

    @Override
    protected List<RecruitDetailBean.ResultBean> parse(String json) {
        MyRecruitListBean bean = GsonUtils.fromJson(json, MyRecruitListBean.class);
        // The list reply has MyRecruitListBean's shape; null is returned when it has no result.
        return bean.result == null ? null : bean.result.records;
    }
}
