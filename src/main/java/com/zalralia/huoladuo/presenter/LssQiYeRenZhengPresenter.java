/*
 * Backs the company verification screen: it refills the form from the shipper profile, reads a
 * business licence and an ID card from image URLs already uploaded, and submits the verification
 * data. The profile request uses the Retrofit service through requestInterface. The other three
 * are OkGo calls that post or put a JSON body built with GsonUtils, with the token passed in by
 * the caller. Each reply with code 200 goes to its own success callback. Licence failures go to
 * getZhiZhaoOCRError without a message, while every other failure shares getMessageError, so that
 * callback alone does not tell the view which request failed.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.ZhiZhaoCard;
import com.zalralia.huoladuo.model.HuoZhuRenZheng;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssQiYeRenZhengView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 企业认证：货主资料回填、营业执照识别、法人身份证识别、提交认证
 */
public class LssQiYeRenZhengPresenter extends BasePresenterImp<LssQiYeRenZhengView> {

    public void QueryShipperInfo(String token) {
        requestInterface(api.QueryShipperInfo(token), new Subscriber<LSSOwn>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Unlike LssOwnPresenter, a 401 gets no special handling here; every transport
                // error shows the network text.
                view.getMessageError("网络异常，请稍后重试");
            }

            @Override
            public void onNext(LSSOwn lssOwn) {
                if (lssOwn.getCode() == 200) {
                    view.successown(lssOwn);
                } else {
                    view.getMessageError(lssOwn.getMessage());
                }
            }
        });
    }

    /**
     * 营业执照识别，url 为已上传的图片地址
     */
    public void ZhiZhaoOCR(String token, String url) {
        Map<String, String> map = new HashMap<>();
        // The body is a JSON object with a single key, e.g. a url of x is sent as {"url":"x"}.
        map.put("url", url);
        OkGo.<String>post(Const.BASE + Const.ZHIZHAOOCR)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZhiZhaoCard card = GsonUtils.fromJson(response.body(), ZhiZhaoCard.class);
                        if (card.code == 200) {
                            view.getZhiZhaoOCRSuccess(card);
                        } else {
                            // A refusal passes no server message to the view, unlike the ID card
                            // and submit requests.
                            view.getZhiZhaoOCRError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getZhiZhaoOCRError();
                    }
                });
    }

    /**
     * 身份证正反面识别
     */
    public void getIDCard(String token, String backUrl, String frontUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("backUrl", backUrl);
        // Both image URLs go into one JSON body, so front and back are recognised in a single
        // call.
        map.put("frontUrl", frontUrl);
        OkGo.<String>post(Const.BASE + Const.IDOCR)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IdCard idCard = GsonUtils.fromJson(response.body(), IdCard.class);
                        if (idCard.code == 200) {
                            view.getMessageSuccess(idCard);
                        } else {
                            view.getMessageError(idCard.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getMessageError("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 提交企业认证资料
     */
    public void HuoZhuRenZheng(String token, Map<String, String> map) {
        // Uses PUT with the caller's whole map as the JSON body, its keys sent as given, e.g. a
        // map {a=1} becomes {"a":"1"}.
        OkGo.<String>put(Const.BASE + Const.HUOZHURENZHENG)
                .headers("X-Access-Token", token)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HuoZhuRenZheng bean = GsonUtils.fromJson(response.body(), HuoZhuRenZheng.class);
                        if (bean.code == 200) {
                            // The view receives the whole parsed HuoZhuRenZheng bean, not just the
                            // message.
                            view.HuoZhuRenZhengSuccess(bean);
                        } else {
                            view.getMessageError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getMessageError("网络异常，请稍后重试");
                    }
                });
    }
}
