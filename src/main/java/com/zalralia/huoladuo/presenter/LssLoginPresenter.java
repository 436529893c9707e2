/*
 * Serves the login screen through four calls: requesting an SMS code, logging in by code or by
 * password, and fetching the signed parameters the bank SDK needs to clear user data. All four go
 * through the base class's requestInterface with Rx Subscribers. The two login methods share one
 * subscriber factory, so both report through successLogin and errorLogin. getClearData reads the
 * token of the user already saved, so it must follow a login whose result has been stored.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.AbcPayResultBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssLoginView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Login screen: SMS code, login by code or password, then the bank-SDK clear parameters. Every
 * reply other than 200 goes to the view with the server's message.
 */
public class LssLoginPresenter extends BasePresenterImp<LssLoginView> {

    /**
     * Used for every transport failure in place of the exception text.
     */
    private static final String BUSY = "服务器繁忙,请稍后再试";

    /**
     * 发送短信验证码
     */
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
                    // Success passes the numeric code, which is always 200 on this branch.
                    view.successDuanXin(res.code);
                } else {
                    view.errorDuanXin(res.message);
                }
            }
        });
    }

    /**
     * 验证码登录
     */
    public void Login(Map<String, Object> map) {
        // Code login and password login differ only in the api method called; results are handled
        // the same way.
        requestInterface(api.Login(map), loginSubscriber());
    }

    /**
     * 密码登录
     */
    public void MiMaLogin(Map<String, Object> map) {
        requestInterface(api.MiMaLogin(map), loginSubscriber());
    }

    /**
     * Each call gets its own Subscriber, since an RxJava Subscriber is unsubscribed once its
     * sequence ends and could not serve a second login attempt.
     */
    private Subscriber<LSSLogin> loginSubscriber() {
        return new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorLogin(BUSY);
            }

            @Override
            public void onNext(LSSLogin login) {
                if (login.getCode() == 200) {
                    view.successLogin(login);
                } else {
                    view.errorLogin(login.getMessage());
                }
            }
        };
    }

    /**
     * 农行SDK清除用户数据所需的签名参数，用刚保存的登录 token 请求
     */
    public void getClearData() {
        // Reads the token from the user saved on this device, not from a login reply, so the saved
        // user must already hold a token.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.getClearData(user.getResult().getToken()), new Subscriber<AbcPayResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.getClearDataFailed(BUSY);
            }

            @Override
            public void onNext(AbcPayResultBean bean) {
                if (bean.code == 200) {
                    view.getClearDataSuccess(bean);
                } else {
                    view.getClearDataFailed(bean.message);
                }
            }
        });
    }
}
