/*
 * Sends the SMS code, then submits either a password reset or a registration through the Retrofit
 * service. WangJiMiMa and ZhuCe differ only in the API call and share one subscriber in submit, so
 * both report a 200 reply through zcsuccess with the returned LSSLogin. A transport error in any
 * step shows the fixed busy text.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssWangJiMiMaView;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Forgotten login password and registration: both send an SMS code first, then phone, code and
 * password. Refusals of either step go to errorDuanXin with the server's message.
 */
public class LssWangJiMiMaPresenter extends BasePresenterImp<LssWangJiMiMaView> {

    private static final String BUSY = "服务器繁忙,请稍后再试";

    //发送短信验证码
    public void VerifyCode(Map<String, Object> map) {
        requestInterface(api.VerifyCode(map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin(BUSY);
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    // Only the code is passed on, and on this branch it is always 200.
                    view.successDuanXin(res.code);
                } else {
                    view.errorDuanXin(res.message);
                }
            }
        });
    }

    //忘记密码
    public void WangJiMiMa(Map<String, Object> map) {
        submit(api.WangJiMiMa(map));
    }

    //注册
    public void ZhuCe(Map<String, Object> map) {
        submit(api.ZhuCe(map));
    }

    /**
     * Takes the Observable already built so both flows share one set of callbacks; the request
     * runs once requestInterface subscribes.
     */
    private void submit(Observable<LSSLogin> request) {
        requestInterface(request, new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin(BUSY);
            }

            @Override
            public void onNext(LSSLogin login) {
                if (login.getCode() == 200) {
                    // The view gets the whole login result, not only the message.
                    view.zcsuccess(login);
                } else {
                    view.errorDuanXin(login.getMessage());
                }
            }
        });
    }
}
