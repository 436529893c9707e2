/*
 * Message-centre list on top of RecyclerViewActivitylss. reload requests page 1 through the
 * presenter, and successNotice passes the records to bd. Tapping an unread row marks it read, and
 * two buttons mark all as read or clear all. Each of these actions reports through success, which
 * shows the server text and reloads from page 1.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.XiaoXi;
import com.zalralia.huoladuo.presenter.LssNoticePresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerViewActivitylss;
import com.zalralia.huoladuo.ui.adapter.NoticeAdapter;
import com.zalralia.huoladuo.ui.view.LssNoticeView;

/**
 * 消息中心：点一条标为已读；全部已读；清空
 */
public class LssMyNoticeActivity extends RecyclerViewActivitylss<LssNoticePresenter, NoticeAdapter, XiaoXi.ResultBean.RecordsBean> implements LssNoticeView {

    @Override
    public LssNoticePresenter createPresenter() {
        return new LssNoticePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_notice;
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected NoticeAdapter provideAdapter() {
        return new NoticeAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        // Both bulk calls pass an empty string as their argument.
        findViewById(R.id.tv_allread).setOnClickListener(v -> presenter.allRead(""));
        findViewById(R.id.tv_alldelete).setOnClickListener(v -> presenter.allDelete(""));
        // The first load runs here, so it happens once per creation and not on each resume.
        reload();
    }

    private void reload() {
        page = 1;
        // The leading 0 and assa are passed as given.
        presenter.getData(0, page, count, assa);
    }

    @Override
    public void onItemClick(View view, int position, XiaoXi.ResultBean.RecordsBean itemData) {
        // Only rows with messageState 0 trigger a request; tapping a row already read does
        // nothing.
        if (itemData.messageState == 0) {
            presenter.alreadRead(itemData.id);
        }
    }

    @Override
    public void successNotice(XiaoXi xiaoXi) {
        bd(xiaoXi.result.records);
    }

    @Override
    public void errorNotice(String error) {
        toast(error);
    }

    @Override
    public void success(String client, String server) {
        // Only the server text is shown; client is not used.
        toast(server);
        reload();
    }
}
