/*
 * Loads the profile tab's data through the base presenter's Retrofit service: shipper info, an
 * avatar upload and a merchant-type check. Every request goes through requestInterface, so replies
 * arrive on the main thread and are cancelled with the view. isExpired treats an HTTP 401 from any
 * of them as an expired login and opens LssLoginActivity. Other transport errors show the fixed
 * busy text, while a reply whose code is not 200 shows the server's message.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.view.LssOwnView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Profile tab: shipper info, the new avatar and the merchant-type check in front of the merchant
 * back office.
 */
public class LssOwnPresenter extends BasePresenterImp<LssOwnView> {

    /**
     * Fixed text shown for transport failures that are not 401.
     */
    private static final String BUSY = "服务器繁忙,请稍后再试";

    //货主信息
    public void QueryShipperInfo(String token) {
        requestInterface(api.QueryShipperInfo(token), new Subscriber<LSSOwn>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isExpired(e)) {
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.errorown(BUSY);
                }
            }

            @Override
            public void onNext(LSSOwn lssOwn) {
                if (lssOwn.getCode() == 200) {
                    view.successown(lssOwn);
                } else {
                    view.errorown(lssOwn.getMessage());
                }
            }
        });
    }

    /**
     * Asks whether the user has settled as a merchant of type code. The view gets position when
     * so, 0 otherwise.
     */
    public void getMerchantTypeCode(String code, final int position) {
        // Unlike the other two requests, this one reads the token from the stored login instead of
        // taking it as a parameter.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.getMerchantTypeCode(user.getResult().getToken(), code), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isExpired(e)) {
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.errorown(BUSY);
                }
            }

            @Override
            public void onNext(Res res) {
                // A refusal gives no message, only 0: e.g. position 3 reaches the view as 3 on
                // code 200 and as 0 on code 500.
                view.merchantType(res.code == 200 ? position : 0);
            }
        });
    }

    //修改头像
    public void ShangChuanTouXiang(String token, Map map) {
        // Results use the errortx and successtx callbacks, kept apart from the profile's errorown
        // and successown.
        requestInterface(api.ShangChuanTouXiang(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isExpired(e)) {
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.errortx(BUSY);
                }
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    view.successtx(res.message);
                } else {
                    view.errortx(res.message);
                }
            }
        });
    }

    /**
     * Counts only a Retrofit HttpException with status 401; timeouts, parse errors and other
     * statuses return false.
     */
    private static boolean isExpired(Throwable e) {
        return e instanceof HttpException && ((HttpException) e).code() == 401;
    }
}
