/*
 * Lists ratings in one of two directions, chosen by the path passed to getData: Const.PINGJIAWO
 * for received ratings and Const.WOPINGJIA for given ones. initThings builds an inline adapter and
 * loads the received list. The two tab buttons fetch again with their path, and each reply
 * replaces the whole list.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.PingJia;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;

/**
 * 评价管理：评价我的 / 我评价的。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class LssMyPingJiaGuanLiActivity extends ToolBarActivity {

    RecyclerView recyclerView;
    BaseQuickAdapter<PingJia.ResultBean.RecordsBean, BaseViewHolder> adapter;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pingjia;
    }

    @Override
    protected CharSequence provideTitle() {
        return "评价管理";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row layout item_lss_fapiao is reused; its four text views carry the waybill and
        // line, the star grade, the time and the tags.
        adapter = new BaseQuickAdapter<PingJia.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_lss_fapiao, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, PingJia.ResultBean.RecordsBean item) {
                // For example, tags A and B with otherTag C give "A B C"; with no otherTag the
                // trailing space after B is removed by trim.
                StringBuilder tags = new StringBuilder();
                // A null tag list or a null otherTag is skipped, so the row shows only what is
                // present.
                if (item.sysDictItemList != null) {
                    for (PingJia.ResultBean.RecordsBean.SysDictItemListBean tag : item.sysDictItemList) {
                        tags.append(tag.itemText).append(" ");
                    }
                }
                if (item.otherTag != null) {
                    tags.append(item.otherTag);
                }
                // Null fields show as "null", because string concatenation turns null into that
                // text.
                helper.setText(R.id.tv_title, "运单 " + item.waybillNumber + "  " + item.lineName);
                helper.setText(R.id.tv_value, item.grade + " 星");
                helper.setText(R.id.tv_time, item.createTime);
                helper.setText(R.id.tv_state, tags.toString().trim());
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        // Received ratings are shown first.
        getData(Const.PINGJIAWO);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_pingjiawo).setOnClickListener(v -> getData(Const.PINGJIAWO));
        findViewById(R.id.tv_wopingjia).setOnClickListener(v -> getData(Const.WOPINGJIA));
    }

    private void getData(String path) {
        // The dialog is dismissed in both onSuccess and onError.
        showDialog();
        // Always page 1 with 50 items; switching tabs fetches again instead of keeping the other
        // list.
        OkGo.<String>get(Const.BASE + path)
                .headers("X-Access-Token", new LssUserUtil(this).getUser().getResult().getToken())
                .params("pageNo", 1)
                .params("pageSize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        PingJia pingJia = GsonUtils.fromJson(response.body(), PingJia.class);
                        if (pingJia.code == 200) {
                            // setNewData replaces the rows, so the two lists are never mixed.
                            adapter.setNewData(pingJia.result.records);
                        } else {
                            toast(pingJia.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError keeps OkGo's default error handling before the dialog is
                        // closed.
                        super.onError(response);
                        dismissDialog();
                    }
                });
    }
}
