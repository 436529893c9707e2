/*
 * Shows the user's invoice applications as a paged list on top of RecyclerView2Activity. The
 * presenter fetches the rows, and the adapter is built with the same presenter. Each onResume
 * resets to page 1 and requests again. The presenter then answers through successfapiao, which
 * passes the records to bd, or through errorfapiao, which shows the message. Tapping a row opens
 * InVoiceDetailActivity with that record's id.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.FaPiaoList;
import com.zalralia.huoladuo.presenter.LssFaPiaoPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.FaPiaoAdapter;
import com.zalralia.huoladuo.ui.view.LssFaPiaoView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * 我的发票：开票申请列表，点一条看详情；可去申请开票、维护发票抬头
 */
public class LssMyFaPiaoActivity extends RecyclerView2Activity<LssFaPiaoPresenter, FaPiaoAdapter, FaPiaoList.ResultBean.RecordsBean> implements LssFaPiaoView {

    @Override
    public LssFaPiaoPresenter createPresenter() {
        return new LssFaPiaoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_fapiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的发票";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected FaPiaoAdapter provideAdapter() {
        // The adapter shares this screen's presenter instance rather than creating its own.
        return new FaPiaoAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        // Both targets are opened with no extras; the list is refreshed by onResume when the user
        // comes back.
        findViewById(R.id.tv_shenqing).setOnClickListener(v -> startActivity(LssMyShenQingKaiPiaoActivity.class));
        findViewById(R.id.tv_taitou).setOnClickListener(v -> startActivity(LssMyFaPiaoTaiTouActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 申请、撤回后回到这里要刷新
        page = 1;
        // The fields a through g come from the base class and are passed through unchanged.
        presenter.getData(page, count, a, b, c, d, e, f, g);
    }

    @Override
    public void successfapiao(FaPiaoList faPiaoList) {
        // Requires the reply to carry a non-null result with records; otherwise this line throws.
        bd(faPiaoList.result.records);
    }

    @Override
    public void errorfapiao(String result) {
        toast(result);
    }

    @Override
    public void onItemClick(View view, int position, FaPiaoList.ResultBean.RecordsBean itemData) {
        startActivity(InVoiceDetailActivity.class, new Bun().putString("id", itemData.id).ok());
    }
}
