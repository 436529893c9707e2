/*
 * Lists the videos of the user's training record. Pages come from StudyingVideoPresenter, and
 * replies are parsed with the same StudyVideoListBean as the video list. A row shows the name, a
 * study status and the creation time.
 */
package com.zalralia.huoladuo.ui.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.StudyVideoListBean;
import com.zalralia.huoladuo.presenter.StudyingVideoPresenter;

import java.util.List;

/**
 * 培训记录: the videos the user is studying.
 */
public class StudyingVideoFragment extends StudyBaseFragment<StudyingVideoPresenter, StudyVideoListBean.RecordsBean> {

    @Override
    public StudyingVideoPresenter createPresenter() {
        return new StudyingVideoPresenter();
    }

    @Override
    protected void getData(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, type);
    }

    @Override
    protected List<StudyVideoListBean.RecordsBean> records(String json) {
        return GsonUtils.fromJson(json, StudyVideoListBean.class).getResult().getRecords();
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyVideoListBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getStuvideoName());
        // Integer.valueOf(2).equals makes a null state show 学习中 instead of throwing; only a state
        // of 2 shows 已学完.
        helper.setText(R.id.tv_content, Integer.valueOf(2).equals(item.getStudyState()) ? "已学完" : "学习中");
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
