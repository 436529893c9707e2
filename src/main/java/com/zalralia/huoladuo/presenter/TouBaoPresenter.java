/*
 * Backs an insurance-application screen: it submits the application form as JSON and loads three
 * lookup lists the form needs, each result going to its own view callback. Submission
 * authenticates with the login passed in by the caller. The lookups that need a token read it from
 * the stored login, and the classification lookup sends no token.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.bean.InsuranceResultBean;
import com.zalralia.huoladuo.model.BDHuoWuLeiXing;
import com.zalralia.huoladuo.model.BaoZhuang;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.TouBaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class TouBaoPresenter extends BasePresenterImp<TouBaoView> {
    /**
     * The whole map is serialized as the JSON body; code 200 passes the parsed bean to successtb,
     * any other code passes the server message to errortb, with no null check on view.
     */
    public void TouBao(Map<String, Object> map, LSSLogin user) {
        OkGo.<String>post("https://api.freight.example/jeecg-boot/insuranceWly/toubao")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body().toString();
                        InsuranceResultBean b = GsonUtils.fromJson(res, InsuranceResultBean.class);
                        if (b.code == 200) {
                            view.successtb(b);
                        } else {
                            view.errortb(b.message);
                        }
                    }
                });
    }
    /**
     * Makes the same api.BaoZhuang request with fleetLength as BaoZhuang below, but hands
     * SubscriberUtil BDHuoWuLeiXing.class, so the result reaches fllxSuccess as that type; errors
     * reach no view callback.
     */
    public void HWLX(int fleetLength) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        requestInterface(api.BaoZhuang(user.getResult().getToken(),fleetLength), new SubscriberUtil<BDHuoWuLeiXing>(BDHuoWuLeiXing.class) {
            @Override
            public void onSuccess(BDHuoWuLeiXing huoWuLeiXing) {
                view.fllxSuccess(huoWuLeiXing);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void getClassificationDatas(String id) {
        // No token is sent here; a failed request reports the exception text through errortb, the
        // callback a rejected submission also uses.
        requestInterface(api.queryGoodsTypeList(id), new Subscriber<HuoWuLeiXing>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errortb(e.getMessage());
            }

            @Override
            public void onNext(HuoWuLeiXing huoWuLeiXing) {
                view.hwlxSuccess(huoWuLeiXing);
            }
        });
    }
    /**
     * Reads the token from the stored login, so a login must exist; the result goes to
     * chexingSuccess and failures to errortb.
     */
    public void BaoZhuang(int fleetLength) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        requestInterface(api.BaoZhuang(user.getResult().getToken(),fleetLength), new SubscriberUtil<BaoZhuang>(BaoZhuang.class) {
            @Override
            public void onSuccess(BaoZhuang baoZhuang) {
                view.chexingSuccess(baoZhuang);
            }

            @Override
            public void onError(Throwable e) {
                view.errortb(e.getMessage());
            }
        });
    }
}
