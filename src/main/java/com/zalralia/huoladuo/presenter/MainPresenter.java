/*
 * Both calls go through requestInterface, so replies arrive on the main thread and are cancelled
 * by detachView. successBanBen is called only when code is 200 and result is non-null; successown
 * only on code 200. The version request ignores a 401 that the profile request acts on.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.model.BanBenHao;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.view.MainView;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Main screen: the newest app version and the shipper's profile. MainView has no error callback,
 * so failures are dropped; an expired token opens the login screen.
 */
public class MainPresenter extends BasePresenterImp<MainView> {

    //版本号
    public void BanBenHao() {
        requestInterface(api.BanBenHao(), new Subscriber<BanBenHao>() {
            @Override
            public void onCompleted() {
            }

            // A failed version check leaves the view untouched.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BanBenHao banBenHao) {
                // Both tests must pass before the view gets the version; e.g. code 200 with a null
                // result is skipped.
                if (banBenHao.code == 200 && banBenHao.result != null) {
                    view.successBanBen(banBenHao);
                }
            }
        });
    }

    //货主信息
    public void QueryShipperInfo(String token) {
        requestInterface(api.QueryShipperInfo(token), new Subscriber<LSSOwn>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any other error, such as a timeout, ends here without a view call.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startActivity(LssLoginActivity.class);
                }
            }

            @Override
            public void onNext(LSSOwn lssOwn) {
                if (lssOwn.getCode() == 200) {
                    view.successown(lssOwn);
                }
            }
        });
    }
}
