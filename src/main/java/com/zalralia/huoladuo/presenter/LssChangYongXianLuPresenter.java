/*
 * Pages through the shipper's common routes and deletes one by id, reporting results to
 * LssChangYongXianLuView. Both requests authenticate with the stored login token in the
 * X-Access-Token header. The list request decides by itself whether more pages exist: it compares
 * the returned record count with the page size and calls noMore or hasMore after handing over the
 * data. Replies other than 200 from either request go to getChangyongsijierror.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.ChangYongXianLu;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.LssChangYongXianLuView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * The shipper's common lines: pages them and deletes one.
 */
public class LssChangYongXianLuPresenter extends RecyclerViewPresenter<LssChangYongXianLuView> {

    /**
     * Reads the token from the stored user through the view's context each time, so the view must
     * be attached before any request.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * Only page and count are sent.
     */
    @Override
    public void getData(int page, int count, String a, String b, String c, String d, String e, String f, String g) {
        // Of the nine parameters, only page and count are used; the seven trailing strings are not
        // sent.
        OkGo.<String>get(Const.BASE + Const.COMMONLINEQUERYLIST)
                .headers("X-Access-Token", token())
                .params("pageNo", page)
                .params("pageSize", count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ChangYongXianLu bean = GsonUtils.fromJson(response.body(), ChangYongXianLu.class);
                        if (bean.code == 200) {
                            view.getChangyongsijiSuccess(bean);
                            // A short page marks the end. With count 10, a page of 7 records gives
                            // noMore, while exactly 10 gives hasMore. So a total that is a
                            // multiple of the page size costs one more request, whose short or
                            // empty page then ends the list.
                            if (bean.result.records.size() < count) {
                                view.noMore();
                            } else {
                                view.hasMore();
                            }
                        } else {
                            view.getChangyongsijierror(bean.message);
                        }
                    }
                });
    }

    /**
     * 删除常用线路
     */
    public void delete(String id) {
        // Sends an HTTP DELETE with the id as a parameter. On success only the server message
        // reaches getdeletsuccess, and this presenter does not reload the list afterwards.
        OkGo.<String>delete(Const.BASE + Const.TMSCOMMONLINEDELETE)
                .headers("X-Access-Token", token())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.getdeletsuccess(res.message);
                        } else {
                            view.getChangyongsijierror(res.message);
                        }
                    }
                });
    }
}
