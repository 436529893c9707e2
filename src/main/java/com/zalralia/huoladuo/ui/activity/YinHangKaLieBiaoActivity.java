/*
 * Shows the user's bank cards as a paged list, and when it was started for a result it works as a
 * card picker. Each onResume reloads page 1 through the presenter with the inherited page, count
 * and filter fields a..g. Replies come back through getChangyongsijiSuccess, which hands the
 * records to bd, or through getChangyongsijierror. getCallingActivity decides both the title and
 * whether tapping a row returns a card.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.presenter.YinHangKaLieBiaoPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.YinHangKaLieBiaoAdapter;
import com.zalralia.huoladuo.ui.view.YinHangKaLieBiaoView;

/**
 * 我的银行卡。以 startActivityForResult 打开时是选卡页：点一张卡返回 30202，yhkid、yhkh、
 * ebankCardNumber。
 */
public class YinHangKaLieBiaoActivity extends RecyclerView2Activity<YinHangKaLieBiaoPresenter, YinHangKaLieBiaoAdapter, YinHangKaLieBiao.ResultBean.RecordsBean> implements YinHangKaLieBiaoView {

    @Override
    public YinHangKaLieBiaoPresenter createPresenter() {
        return new YinHangKaLieBiaoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_list;
    }

    @Override
    protected CharSequence provideTitle() {
        // getCallingActivity is non-null only when this screen was opened with
        // startActivityForResult, so a plain launch shows the list title and a launch for a result
        // shows the picker title.
        return getCallingActivity() == null ? "我的银行卡" : "选择银行卡";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        // Opens the bind-card screen; when the user comes back, onResume reloads the list, so the
        // new card shows up.
        startActivity(LssMyBangKaActivity.class);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected YinHangKaLieBiaoAdapter provideAdapter() {
        return new YinHangKaLieBiaoAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        // Only the label is set here; ToolBarActivity.initThings has already made the action
        // visible because canAction returns true, and initThings runs before initListeners.
        tvAction.setText("添加");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从绑卡页回来时重新加载
        page = 1;
        // onResume also runs after onCreate, so this is the first load as well. Resetting page to
        // 1 makes bd replace the rows instead of appending to a stale list.
        presenter.getData(page, count, a, b, c, d, e, f, g);
    }

    @Override
    public void getChangyongsijiSuccess(YinHangKaLieBiao data) {
        // bd looks at the current page to choose between replacing and appending these records.
        bd(data.result.records);
    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
        // loadMore raised page before its request, so a failed later page is stepped back and the
        // next scroll asks for the same page again; a failed page 1 is not rolled back.
        if (page > 1) {
            page--;
            hasMore();
        }
    }

    @Override
    public void onItemClick(View view, int position, YinHangKaLieBiao.ResultBean.RecordsBean itemData) {
        // In plain list mode a tap does nothing.
        if (getCallingActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("yhkid", itemData.bankId);
        intent.putExtra("yhkh", itemData.bankCardNumber);
        intent.putExtra("ebankCardNumber", itemData.ebankCardNumber);
        // The caller reads the three extras under this result code; finish then returns to it.
        setResult(30202, intent);
        finish();
    }
}
