/*
 * Lists the shipper's common lines through the RecyclerView base class, with the presenter handed
 * to the adapter. initListeners reads the caller's mode before the first load, and refresh always
 * reloads from page 1. After a delete succeeds, the list is reloaded. LssMyChangFaZhuanQuActivity
 * reuses all of this with its own title.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.ChangYongXianLu;
import com.zalralia.huoladuo.presenter.LssChangYongXianLuPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.ChangYongXianLuAdapter;
import com.zalralia.huoladuo.ui.view.LssChangYongXianLuView;

/**
 * The shipper's common lines. Opened with data.jsonStr "ksfh" (quick posting) a tapped line is
 * returned with result code 30301: zhuanghuodiqu/xiehuodiqu (area codes), zhuanghuodiqu1/xiehuodiqu1
 * (area names), zhuanghuodi/xiehuodi (streets) and the contacts.
 */
public class LssMyChangYongXianLuActivity extends RecyclerView2Activity<LssChangYongXianLuPresenter, ChangYongXianLuAdapter,
        ChangYongXianLu.ResultBean.RecordsBean> implements LssChangYongXianLuView {

    /**
     * The mode defaults to "", so taps do nothing unless the caller supplied "ksfh".
     */
    private String jsonStr = "";

    @Override
    public LssChangYongXianLuPresenter createPresenter() {
        return new LssChangYongXianLuPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_changyongxianlu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "常用线路";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected ChangYongXianLuAdapter provideAdapter() {
        return new ChangYongXianLuAdapter(this, presenter);
    }

    @Override
    public void initListeners() {
        Bundle data = getIntent().getBundleExtra("data");
        // A missing bundle or a missing key both leave the mode as "".
        jsonStr = data == null ? "" : data.getString("jsonStr", "");
        refresh();
    }

    private void refresh() {
        // Resetting page to 1 makes every reload start from the first page, including the one
        // after a delete.
        page = 1;
        presenter.getData(page, count, a, b, c, d, e, f, g);
    }

    @Override
    public void onItemClick(View v, int position, ChangYongXianLu.ResultBean.RecordsBean line) {
        // Any mode other than "ksfh" makes the list browse-only.
        if (!"ksfh".equals(jsonStr)) {
            return;
        }
        Intent intent = new Intent();
        // Area ids use the plain keys and area names use the keys ending in "1". Streets, contact
        // names and phones follow the same split for loading and unloading.
        intent.putExtra("zhuanghuodiqu", line.loadingAreaId);
        intent.putExtra("zhuanghuodiqu1", line.loadingName);
        intent.putExtra("zhuanghuodi", line.loadingAddress);
        intent.putExtra("zhuanghuoren", line.freighterName);
        intent.putExtra("zhuanghuodianhua", line.loadingPhone);
        intent.putExtra("xiehuodiqu", line.unloadAreaId);
        intent.putExtra("xiehuodiqu1", line.unloadName);
        intent.putExtra("xiehuodi", line.unloadAddress);
        intent.putExtra("xiehuoren", line.dischargerName);
        intent.putExtra("xiehuodianhua", line.unloadPhone);
        setResult(30301, intent);
        finish();
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongXianLu changyongxianlu) {
        // The records are handed to the base class through bd.
        bd(changyongxianlu.result.records);
    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
    }

    @Override
    public void getdeletsuccess(String success) {
        toast(success);
        // Reloads so the deleted line disappears from the list.
        refresh();
    }
}
