/*
 * Sends deposit requests to an endpoint and parameters chosen by the caller and reports the
 * outcome to the view. In both methods a transport failure shows one fixed message through error.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.TuiKouDingJinView;

import java.util.Map;

import rx.Subscriber;

public class TuiKouDingJinPresenter extends BasePresenterImp<TuiKouDingJinView> {
    public void manageDepositOrder(String url, Map map) {
        // A 200 code hands the whole OrderBean to ordersuccess; other codes go to ordererror with
        // the server message.
        requestInterface(api.manageDepositOrder(url, map), new Subscriber<OrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("取消订单失败");
            }

            @Override
            public void onNext(OrderBean user) {
                if (user.code == 200) {
                    view.ordersuccess(user);
                } else {
                    view.ordererror(user.message);
                }
            }
        });
    }

    public void manageDeposit(String url, Map map) {
        requestInterface(api.manageDeposit(url, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("取消订单失败");
            }

            @Override
            public void onNext(Res user) {
                // In this method server rejections and transport failures both end in view.error,
                // so the view cannot tell them apart by callback.
                if (user.code == 200) {
                    view.success();
                } else {
                    view.error(user.message);
                }
            }
        });
    }
}
