/*
 * Serves the shipping-order form in two ways. getDictData fetches the form's dictionary lists
 * through OkGo with the saved login token. TmsorderAdd submits an order through the inherited api
 * service and requestInterface, using a token the caller supplies. Server refusals carry the
 * server's message to the view, and transport failures show fixed text.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.BaseData;
import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.FaHuoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Posts a shipping order: loads the form's dictionaries and submits the order.
 */
public class FaHuoPresenter extends BasePresenterImp<FaHuoView> {

    /**
     * 发货字典项：单位、卸货方式、服务要求、装卸时间
     */
    public void getDictData() {
        // The token is read from the saved login on every call; the URL is Const.BASE joined with
        // the dictionary path.
        OkGo.<String>get(Const.BASE + Const.FAHUO_DICT)
                .headers("X-Access-Token", new LssUserUtil(view.getContext()).getUser().getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Here the parsed FaHuoDictBean itself goes to the view, not the raw body.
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
                        // A transport failure and a non-200 code both end in getFaHuoDictError;
                        // this path passes a fixed busy message.
                        view.getFaHuoDictError("服务器繁忙,请稍后再试");
                    }
                });
    }

    /**
     * 新增订单；服务端拒绝时把消息交给 errorFaHuo
     */
    public void TmsorderAdd(String access_token, Map params) {
        // The token here comes from the caller, not from LssUserUtil, and params is handed to the
        // api call as given.
        requestInterface(api.TmsorderAdd(access_token, params), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failure before any reply shows fixed text through error, while a reply with a
                // non-200 code goes to errorFaHuo with the server message.
                view.error("发单失败");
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
