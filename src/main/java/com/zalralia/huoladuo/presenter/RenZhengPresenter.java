/*
 * Loads e-sign details for an id through the shared network service using RxJava and reports
 * either the parsed RenZheng or an error message to a RenZhengView. The subscription is registered
 * through addSubscription.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.RenZheng;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.RenZhengView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenZhengPresenter extends BasePresenterImp<RenZhengView> {
    public void EsignDetail(String id) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Work runs on the io scheduler and the callbacks run on the Android main thread, so the
        // view methods below are called on the UI thread.
        addSubscription(Net.getService()
                .EsignDetail(user.getResult().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RenZheng>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every transport or parsing failure gets the same fixed busy-server text
                        // rather than the exception's message.
                        view.errorrenzheng("服务器繁忙");
                    }

                    @Override
                    public void onNext(RenZheng renZheng) {
                        // A response that arrives but carries a non-200 code is passed on with the
                        // server's own message.
                        if (renZheng.getCode() == 200) {
                            view.successrenzheng(renZheng);
                        } else {
                            view.errorrenzheng(renZheng.getMessage());
                        }
                    }
                }));
    }
}
