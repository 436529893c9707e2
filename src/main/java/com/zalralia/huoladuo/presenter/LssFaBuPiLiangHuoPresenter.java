/*
 * Drives the batch cargo form. As soon as a view attaches, it requests the shipping dictionaries.
 * It can then read an existing order by id, save edits to it, or post it again as a new order,
 * reporting each outcome to LssFaBuPiLiangHuoView. The dictionary, detail and edit calls go
 * through OkGo with the stored token. The re-post goes through the base class's requestInterface
 * and api, using a token the caller supplies. Edit and re-post share success, errorFaHuo and
 * error, so the view sees the same callbacks whichever path saved the form.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.BaseData;
import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.model.QueryById;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssFaBuPiLiangHuoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Batch cargo form: loads the form's dictionaries as soon as a screen attaches (the screens load
 * the order from getFaHuoDictSuccess), then reads, edits or re-posts an order.
 */
public class LssFaBuPiLiangHuoPresenter extends BasePresenterImp<LssFaBuPiLiangHuoView> {

    /**
     * getDictData reads view for both the token and the reply, so it runs only after
     * super.attachView has handled the view.
     */
    @Override
    public void attachView(LssFaBuPiLiangHuoView view) {
        super.attachView(view);
        getDictData();
    }

    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 发货字典项
     */
    public void getDictData() {
        // Sends no parameters; all form dictionary items arrive in one reply.
        OkGo.<String>get(Const.BASE + Const.FAHUO_DICT)
                .headers("X-Access-Token", token())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaHuoDictBean bean = GsonUtils.fromJson(response.body(), FaHuoDictBean.class);
                        if (bean.code == 200) {
                            view.getFaHuoDictSuccess(bean);
                        } else {
                            view.getFaHuoDictError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failures report a fixed busy message rather than the exception
                        // text.
                        view.getFaHuoDictError("服务器繁忙,请稍后再试");
                    }
                });
    }

    /**
     * 订单详情
     */
    public void QueryById(String id) {
        // The order is looked up by id alone, and the parsed QueryById bean goes to
        // getOrderSuccess whole.
        OkGo.<String>get(Const.BASE + Const.QUERYBYID)
                .headers("X-Access-Token", token())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QueryById bean = GsonUtils.fromJson(response.body(), QueryById.class);
                        if (bean.code == 200) {
                            view.getOrderSuccess(bean);
                        } else {
                            view.getOrderFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.getOrderFailed("服务器繁忙,请稍后再试");
                    }
                });
    }

    /**
     * 编辑货源，json 为整张表单
     */
    public void TmsOrderEdit(String json) {
        // Sends the whole form as JSON with HTTP PUT, so fields the caller leaves out are not part
        // of the request.
        OkGo.<String>put(Const.BASE + Const.BIANJIHUOYUAN)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseData res = GsonUtils.fromJson(response.body(), BaseData.class);
                        if (res.code == 200) {
                            view.success();
                        } else {
                            view.errorFaHuo(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure on edit calls error() with no message, which differs
                        // from errorFaHuo, where the server's reason is passed on.
                        view.error();
                    }
                });
    }

    /**
     * 重新发布为新订单
     */
    public void TmsorderAdd(String access_token, Map params) {
        // Uses the Rx-based api with a caller-supplied token and a raw Map, unlike the OkGo calls
        // above. onCompleted is empty because onNext already reported the result.
        requestInterface(api.TmsorderAdd(access_token, params), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(BaseData res) {
                if (res.code == 200) {
                    view.success();
                } else {
                    view.errorFaHuo(res.message);
                }
            }
        });
    }
}
