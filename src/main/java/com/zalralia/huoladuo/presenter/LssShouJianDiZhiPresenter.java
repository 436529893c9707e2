/*
 * Lists and deletes the user's delivery addresses with OkGo calls carrying the stored token. The
 * list request fetches one page and, on code 200, gives it to the view before reporting the page's
 * record count to setDataStatus. Delete sends the id in the query string and passes on the
 * server's message. Both requests share getShouJianDiZhierror for refusals and network failures.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.ShouJianDiZhi;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.LssShouJianDiZhiView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 收件地址：分页查询与删除
 */
public class LssShouJianDiZhiPresenter extends RecyclerViewPresenter<LssShouJianDiZhiView> {

    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    @Override
    public void getData(int page, final int count, String a, String b, String c, String d, String e, String f, String g) {
        OkGo.<String>get(Const.BASE + Const.SHOUJIANDIZHI)
                .headers("X-Access-Token", token())
                .params("pageNo", page)
                .params("pageSize", count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShouJianDiZhi bean = GsonUtils.fromJson(response.body(), ShouJianDiZhi.class);
                        if (bean.code == 200) {
                            view.getShouJianDiZhiSuccess(bean);
                            // Same order as the message list: the view first, then the returned
                            // size against count, e.g. 3 records for a count of 10.
                            setDataStatus(bean.result.records.size(), count, "", "", "", "", "", "", "");
                        } else {
                            view.getShouJianDiZhierror(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getShouJianDiZhierror("网络异常，请稍后重试");
                    }
                });
    }

    public void delete(String id) {
        // The id goes into the query string by concatenation, not as an OkGo parameter: id 42
        // requests the path with ?id=42, and a null id becomes the text null.
        OkGo.<String>delete(Const.BASE + Const.SHOUJIANDIZHIDELETE + "?id=" + id)
                .headers("X-Access-Token", token())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            // Only the server message is passed on; the view is not told which id
                            // was removed.
                            view.getdeletsuccess(res.message);
                        } else {
                            view.getShouJianDiZhierror(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getShouJianDiZhierror("网络异常，请稍后重试");
                    }
                });
    }
}
