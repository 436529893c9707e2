/*
 * Lists wrongly answered questions page by page. Requests go to StudyErrorPresenter with the page
 * number and size, and replies are parsed as StudyErrorBean. Each row shows the question, the
 * right answer beside the user's own, and the sub-type name.
 */
package com.zalralia.huoladuo.ui.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.StudyErrorBean;
import com.zalralia.huoladuo.presenter.StudyErrorPresenter;

import java.util.List;

/**
 * 错题集: the questions answered wrongly, with the right and the given answer.
 */
public class StudyErrorFragment extends StudyBaseFragment<StudyErrorPresenter, StudyErrorBean.RecordsBean> {

    @Override
    public StudyErrorPresenter createPresenter() {
        return new StudyErrorPresenter();
    }

    @Override
    protected void getData(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, type);
    }

    @Override
    protected List<StudyErrorBean.RecordsBean> records(String json) {
        return GsonUtils.fromJson(json, StudyErrorBean.class).result.records;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyErrorBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.questionContent);
        // A null isStuAnswer shows as an empty string rather than the text "null".
        helper.setText(R.id.tv_content, "正确答案：" + item.answer + "    我的答案：" + (item.isStuAnswer == null ? "" : item.isStuAnswer));
        helper.setText(R.id.tv_time, item.subTypeName);
    }
}
