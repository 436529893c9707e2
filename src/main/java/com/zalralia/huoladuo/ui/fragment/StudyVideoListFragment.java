/*
 * Lists training videos. Pages come from StudyVideoListPresenter with an empty string as the third
 * argument, and replies are parsed as StudyVideoListBean. Each row shows the video's name,
 * introduction and creation time. Taps do nothing, since onItemClick is not overridden.
 */
package com.zalralia.huoladuo.ui.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.StudyVideoListBean;
import com.zalralia.huoladuo.presenter.StudyVideoListPresenter;

import java.util.List;

/**
 * 学习视频: the training videos of every type.
 */
public class StudyVideoListFragment extends StudyBaseFragment<StudyVideoListPresenter, StudyVideoListBean.RecordsBean> {

    @Override
    public StudyVideoListPresenter createPresenter() {
        return new StudyVideoListPresenter();
    }

    @Override
    protected void getData(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, "", type);
    }

    @Override
    protected List<StudyVideoListBean.RecordsBean> records(String json) {
        return GsonUtils.fromJson(json, StudyVideoListBean.class).getResult().getRecords();
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyVideoListBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getStuvideoName());
        helper.setText(R.id.tv_content, item.getStuvideoIntroduce());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
