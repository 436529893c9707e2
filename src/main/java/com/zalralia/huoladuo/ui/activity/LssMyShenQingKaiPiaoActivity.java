/*
 * Lets the user pick invoiceable transport notes and submit an invoice application. getData loads
 * up to 100 notes into an inline adapter. Tapping a row toggles its id in selected, and all rows
 * are redrawn so the selected prefix follows the set. showTotal then sums the freight of the
 * selected notes. submit joins the selected ids into one JSON field for INVOICE_ADD and closes the
 * screen when the reply code is 200.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.InvoiceDetailBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssShenQingKaiPiaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 申请开票：勾选可开票的运单后提交。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class LssMyShenQingKaiPiaoActivity extends ToolBarActivity implements LssShenQingKaiPiaoView {

    RecyclerView recyclerView;
    TextView tvTotal;
    BaseQuickAdapter<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean, BaseViewHolder> adapter;
    /**
     * 已选运单的 id
     */
    final Set<String> selected = new LinkedHashSet<>();

    /**
     * 可开票运单列表的回复
     */
    static class NoteList {
        int code;
        String message;
        Result result;

        static class Result {
            List<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean> records;
        }
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shenqing_kaipiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "申请开票";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvTotal = findViewById(R.id.tv_total);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<InvoiceDetailBean.ResultBean.TmsTransportNoteListBean, BaseViewHolder>(R.layout.item_invoice_detail, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, InvoiceDetailBean.ResultBean.TmsTransportNoteListBean item) {
                // Membership is checked on every bind, so the prefix always reflects the current
                // set.
                boolean on = selected.contains(item.id);
                helper.setText(R.id.tv_waybill_number, (on ? "【已选】" : "") + "运单号：" + item.waybillNumber);
                helper.setText(R.id.tv_line, item.loadingName + " → " + item.unloadName);
                helper.setText(R.id.tv_freight, "运费：￥" + item.freight);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        getData();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            String id = adapter.getItem(position).id;
            // remove returns false when the id was not in the set, so a single call toggles it:
            // the first tap adds the id and a second tap removes it.
            if (!selected.remove(id)) {
                selected.add(id);
            }
            // Every row is rebound, which refreshes the prefix on the tapped row.
            adapter.notifyDataSetChanged();
            showTotal();
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void showTotal() {
        // Summing with BigDecimal keeps the decimal total exact; for example, freights of 120.5
        // and 80 give 200.5, and toPlainString keeps it out of exponent form.
        BigDecimal sum = BigDecimal.ZERO;
        // Only notes in the loaded list add to the sum, while the count uses the size of the set.
        for (InvoiceDetailBean.ResultBean.TmsTransportNoteListBean n : adapter.getData()) {
            if (selected.contains(n.id)) {
                // Each selected note's freight must be a readable number, or the BigDecimal
                // constructor throws.
                sum = sum.add(new BigDecimal(n.freight));
            }
        }
        tvTotal.setText("已选 " + selected.size() + " 单，合计 ￥" + sum.toPlainString());
    }

    private String token() {
        return new LssUserUtil(this).getUser().getResult().getToken();
    }

    private void getData() {
        showDialog();
        // A single request for page 1 with up to 100 notes; notes beyond that are not offered.
        OkGo.<String>get(Const.BASE + Const.SUOYAOFAPIAO)
                .headers("X-Access-Token", token())
                .params("pageNo", 1)
                .params("pageSize", 100)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        NoteList list = GsonUtils.fromJson(response.body(), NoteList.class);
                        if (list.code == 200) {
                            // This fills the list once, from initThings; selected is not cleared
                            // here.
                            adapter.setNewData(list.result.records);
                        } else {
                            toast(list.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissDialog();
                        toast("网络请求失败");
                    }
                });
    }

    private void submit() {
        // An empty selection is stopped before any request is sent.
        if (selected.isEmpty()) {
            toast("请选择要开票的运单");
            return;
        }
        showDialog();
        Map<String, String> map = new HashMap<>();
        // For example, ids "a" then "b" tapped in that order produce {"transportNoteIds":"a,b"} as
        // the JSON body.
        map.put("transportNoteIds", String.join(",", selected));
        OkGo.<String>post(Const.BASE + Const.INVOICE_ADD)
                .headers("X-Access-Token", token())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        toast(res.message);
                        // Only code 200 closes the screen; any other code leaves the selection in
                        // place so the user can try again.
                        if (res.code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissDialog();
                        toast("网络请求失败");
                    }
                });
    }
}
