/*
 * Loads the user's insurance policies page by page and fetches the viewing address of a single
 * policy, passing each reply to the attached LssBaoDanView. Each request reads the login token
 * through token() and sends it in the X-Access-Token header. Because of this, a view with a
 * context and a stored logged-in user must be attached before any call. A reply with code 200 goes
 * to a success callback, while any other code or a network failure goes to errorBaoDan, which both
 * requests share. The delete and read hooks that the base class requires do nothing here.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.model.BaoDan;
import com.zalralia.huoladuo.model.GetTouBaoUrl;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.LssBaoDanView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 我的保单：保单分页查询与单张保单地址
 */
public class LssBaoDanPresenter extends RecyclerViewPresenterlss<LssBaoDanView> {

    /**
     * Builds a new LssUserUtil from the view's context on every call, so each request uses the
     * token stored at that moment; nothing is cached in this presenter.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * Only page and count reach the server; type and term are accepted to match the base signature
     * and are not sent. Count is also reused after the reply to judge paging.
     */
    @Override
    public void getData(int type, final int page, final int count, String term) {
        OkGo.<String>get(Const.BASE + Const.BAODAN)
                .headers("X-Access-Token", token())
                .params("pageNo", page)
                .params("pageSize", count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaoDan baoDan = GsonUtils.fromJson(response.body(), BaoDan.class);
                        if (baoDan.code == 200) {
                            view.successBaoDan(baoDan);
                            // After the view gets the data, setDataStatus receives this page's
                            // record count together with the requested page size, for example 4
                            // records against a page size of 10.
                            setDataStatus(0, baoDan.result.records.size(), count, "");
                        } else {
                            view.errorBaoDan(baoDan.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorBaoDan("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 查看保单
     */
    public void GetTouBaoUrl(String id) {
        OkGo.<String>get(Const.BASE + Const.GETTOUBAOURL)
                .headers("X-Access-Token", token())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GetTouBaoUrl bean = GsonUtils.fromJson(response.body(), GetTouBaoUrl.class);
                        if (bean.code == 200) {
                            view.successbdurl(bean);
                        } else {
                            // A failed address lookup reuses the list's errorBaoDan callback, so
                            // that callback alone does not tell the view which request failed.
                            view.errorBaoDan(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorBaoDan("网络异常，请稍后重试");
                    }
                });
    }

    // 保单没有删除、已读操作
    @Override
    public void allDelete(String id) {
    }

    @Override
    public void alreadRead(String id) {
    }

    @Override
    public void allRead(String id) {
    }
}
