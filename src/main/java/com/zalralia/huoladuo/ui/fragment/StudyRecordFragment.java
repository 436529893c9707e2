/*
 * Lists submitted practice tests. Pages come from StudyRecordPresenter, filtered by the practice
 * environment, and replies are parsed as StudyRecordBean. A row shows the sub-type, the score, the
 * correct count out of the total with a pass mark, and the creation time.
 */
package com.zalralia.huoladuo.ui.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.StudyRecordBean;
import com.zalralia.huoladuo.presenter.StudyRecordPresenter;

import java.util.List;

/**
 * 考试记录: the submitted practice tests with their scores.
 */
public class StudyRecordFragment extends StudyBaseFragment<StudyRecordPresenter, StudyRecordBean.RecordsBean> {

    @Override
    public StudyRecordPresenter createPresenter() {
        return new StudyRecordPresenter();
    }

    @Override
    protected void getData(int pageNo, int type) {
        // PRACTICE is a String, so it is parsed to the int 1 this presenter takes.
        presenter.getData(pageNo, PAGE_SIZE, Integer.parseInt(StudyListFragment.PRACTICE), type);
    }

    @Override
    protected List<StudyRecordBean.RecordsBean> records(String json) {
        return GsonUtils.fromJson(json, StudyRecordBean.class).result.records;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecordBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.subTypeName);
        // isQualified equal to 1 shows 合格; any other value shows 不合格.
        helper.setText(R.id.tv_content, "得分：" + item.score + "    答对：" + item.correctNum + "/" + item.totalNum
                + "    " + (item.isQualified == 1 ? "合格" : "不合格"));
        helper.setText(R.id.tv_time, item.createTime);
    }
}
