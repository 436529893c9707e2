/*
 * Lists exam subjects and opens a practice test for the one tapped. Pages come from
 * StudyListPresenter with an empty string as the third argument, and replies are parsed as
 * StudyListBean. A row shows the subject name, its serial number and the fixed label 模拟自测.
 */
package com.zalralia.huoladuo.ui.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.StudyListBean;
import com.zalralia.huoladuo.presenter.StudyListPresenter;
import com.zalralia.huoladuo.ui.activity.PracticeMainActivity;
import com.zalralia.huoladuo.utils.Bun;

import java.util.List;

/**
 * 考试科目: a tapped subject opens its practice test.
 */
public class StudyListFragment extends StudyBaseFragment<StudyListPresenter, StudyListBean.RecordsBean> {

    /**
     * Exam environment of the practice test (subEnvironment): 1 模拟自测.
     */
    public static final String PRACTICE = "1";

    @Override
    public StudyListPresenter createPresenter() {
        return new StudyListPresenter();
    }

    @Override
    protected void getData(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, "", type);
    }

    @Override
    protected List<StudyListBean.RecordsBean> records(String json) {
        return GsonUtils.fromJson(json, StudyListBean.class).result.records;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyListBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.subjectName);
        helper.setText(R.id.tv_content, "科目编号：" + item.serialNumber);
        helper.setText(R.id.tv_time, "模拟自测");
    }

    @Override
    protected void onItemClick(StudyListBean.RecordsBean item) {
        // PRACTICE, the subject code and the subject name go through
        // BaseFragment.startActivity(Class, Bundle), so PracticeMainActivity must read them from
        // the "data" extra.
        startActivity(PracticeMainActivity.class, new Bun().putString("type", PRACTICE)
                .putString("subjectNameCode", item.subjectNameCode).putString("subjectName", item.subjectName).ok());
    }
}
