/*
 * The list loads in load, which fetches the first 50 orders with a GET carrying the token header.
 * close sends a PUT with the order id and then reloads. onResume calls load, so coming back from
 * any of the screens opened here refreshes the list. Row buttons are told apart by view id.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.BatchBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.BatchAdapter;
import com.zalralia.huoladuo.ui.view.LssPiLiangHuoGuanLiView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;

/**
 * The shipper's batch orders. A row opens its transport notes (BatchDetailActivity); its buttons
 * close the order, edit it, post it again, or send it to a driver (XuanZeSiJiActivity with the
 * order id). Requests go straight through OkGo, so createPresenter returns null.
 */
public class LssMyPiLiangHuoGuanLiActivity extends ToolBarActivity implements LssPiLiangHuoGuanLiView {

    /**
     * Created in initThings; initListeners dereferences it to attach the click handlers.
     */
    BatchAdapter adapter;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pilianghuo_guanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "批量货管理";
    }

    private String token() {
        // Read from the stored user on every request, so each call uses the token held at that
        // moment.
        return new LssUserUtil(getContext()).getUser().getResult().getToken();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; load fills it through setNewData.
        adapter = new BatchAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            BatchBean.ResultBean.RecordsBean item = adapter.getItem(position);
            // The order's id and its weightMin and weightMax strings go to the detail screen as
            // extras.
            startActivity(BatchDetailActivity.class, new Bun().putString("id", item.id)
                    .putString("weightMin", item.weightMin).putString("weightMax", item.weightMax).ok());
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            BatchBean.ResultBean.RecordsBean item = adapter.getItem(position);
            // A child click on a view outside these four ids is ignored.
            int id = view.getId();
            if (id == R.id.ll_close) {
                close(item.id);
            } else if (id == R.id.ll_edit) {
                startActivity(EditBatchActivity.class, new Bun().putString("id", item.id).ok());
            } else if (id == R.id.ll_again) {
                startActivity(AgainBatchActivity.class, new Bun().putString("id", item.id).ok());
            } else if (id == R.id.ll_send_order) {
                // 派单：带订单 id，选好司机后按编辑提交
                startActivity(XuanZeSiJiActivity.class, new Bun().putString("jsonStr", "{\"id\":\"" + item.id + "\"}").ok());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after creation, so this is also the
        // initial load.
        load();
    }

    private void load() {
        // A fixed first page of 50; orders beyond the fiftieth are not shown.
        OkGo.<String>get(Const.BASE + Const.BATCH_LIST)
                .headers("X-Access-Token", token())
                .params("pageNo", 1)
                .params("pageSize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BatchBean bean = GsonUtils.fromJson(response.body(), BatchBean.class);
                        // On a non-200 code the current rows stay and only the message is shown.
                        if (bean.code == 200) {
                            adapter.setNewData(bean.result.records);
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }

    /**
     * 关闭批量货
     */
    private void close(String id) {
        OkGo.<String>put(Const.BASE + Const.BATCH_CLOSE_ORDER)
                .headers("X-Access-Token", token())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        // The message is shown and the list reloaded whatever code the server
                        // returns.
                        toast(res.message);
                        load();
                    }
                });
    }
}
