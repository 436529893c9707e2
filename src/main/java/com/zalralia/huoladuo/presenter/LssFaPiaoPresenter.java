/*
 * Pages through the user's invoice applications, optionally filtered by invoice state, and hands
 * each page to LssFaPiaoView. A 200 reply goes to successfapiao and then to setDataStatus with the
 * record count and page size. Other codes and network failures go to errorfapiao.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.model.FaPiaoList;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.LssFaPiaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 我的发票：开票申请分页查询，invoiceState 为空时查全部
 */
public class LssFaPiaoPresenter extends RecyclerViewPresenter<LssFaPiaoView> {

    @Override
    public void getData(int page, final int count, String invoiceState, String b, String c, String d, String e, String f, String g) {
        OkGo.<String>get(Const.BASE + Const.INVOICELISTQUERYLIST)
                .headers("X-Access-Token", new LssUserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", page)
                .params("pageSize", count)
                .params("invoiceState", invoiceState == null ? "" : invoiceState)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaPiaoList list = GsonUtils.fromJson(response.body(), FaPiaoList.class);
                        if (list.code == 200) {
                            view.successfapiao(list);
                            // Uses the nine-argument setDataStatus that matches this base's
                            // getData. The record count goes first, for example 6 records for a
                            // page size of 10, and the other slots are left empty.
                            setDataStatus(list.result.records.size(), count, "", "", "", "", "", "", "");
                        } else {
                            view.errorfapiao(list.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorfapiao("网络异常，请稍后重试");
                    }
                });
    }
}
