/*
 * Pages through news items, with tabs for all, 行业资讯 and 政策法规. Each row shows the title, the kind
 * label, the summary, and the source with its creation time.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.NewsBean;
import com.zalralia.huoladuo.presenter.NewsPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：行业资讯。News by kind: 1 行业资讯, 2 政策法规.
 */
public class NewsActivity extends RefreshListActivity<NewsPresenter, NewsBean.ResultBean.RecordsBean> implements ReView {

    /**
     * 资讯类型筛选，空为全部
     */
    String consultingType = "";

    @Override
    protected CharSequence provideTitle() {
        return "行业资讯";
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_tab_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Unlike the other tab screens, the tab index is sent as is: 行业资讯 sends "1", 政策法规 sends
        // "2" and 全部 sends "".
        addTabs(new String[]{"全部", "行业资讯", "政策法规"}, i -> consultingType = i == 0 ? "" : "" + i);
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected BaseQuickAdapter<NewsBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<NewsBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, NewsBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.title);
                // Only "2" shows 政策法规. Any other value, including null, shows 行业资讯.
                helper.setText(R.id.tv_state, "2".equals(item.consultingType) ? "政策法规" : "行业资讯");
                helper.setText(R.id.tv_content, item.summary);
                // The source and the time are separated by two spaces.
                helper.setText(R.id.tv_time, item.source + "  " + item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // consultingType is read at call time, so each page request carries the current tab.
        presenter.getData(pageNo, PAGE_SIZE, consultingType, type);
    }

    @Override
    protected List<NewsBean.ResultBean.RecordsBean> parse(String json) {
        NewsBean bean = GsonUtils.fromJson(json, NewsBean.class);
        // A missing result yields null rather than an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
