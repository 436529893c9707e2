/*
 * Deletes the user's account through cancelLogin with the stored token, using requestInterface so
 * the reply arrives on the main thread. A 401 opens the login screen and other transport errors
 * show the busy text. A server reply goes to cancelLoginSuccess or cancelLoginFailed with its own
 * message, depending on whether the code is 200.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.view.LssSettingView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Settings: deleting the account.
 */
public class LssSettingPresenter extends BasePresenterImp<LssSettingView> {

    //注销账号
    public void getData() {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.cancelLogin(user.getResult().getToken()), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The same 401 test as LssOwnPresenter.isExpired, written inline.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startActivity(LssLoginActivity.class);
                } else {
                    view.cancelLoginFailed("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    view.cancelLoginSuccess(res.message);
                } else {
                    view.cancelLoginFailed(res.message);
                }
            }
        });
    }
}
