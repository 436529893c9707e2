/*
 * Sends two unload actions for an order through the base presenter's api and reports each result
 * to a XieHuoView. Both methods pass the caller's token and parameter map straight to
 * requestInterface. They share one pair of view callbacks: success with no data, or error with a
 * message. As a result, the view cannot tell which action answered.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.XieHuoView;

import java.util.Map;

import rx.Subscriber;

public class XieHuoPresenter extends BasePresenterImp<XieHuoView> {
    
    public void unloadOrder(String access_token,Map parma) {
        requestInterface(api.unloadOrder( access_token,parma),
                new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {
                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                        // Transport and decoding failures pass on the exception message, which
                        // Throwable allows to be null.
                        view.error(throwable.getMessage());
                    }
                    
                    @Override
                    public void onNext(Res unitBean) {
                        // An action counts as done only when the reply has code 200; any other
                        // code sends the server message to error.
                        if (unitBean.code==200) {
                            view.success();
                        } else {
                            view.error(unitBean.message);
                        }
                    }
                });
    }
    /**
     * Same flow as unloadOrder, but it calls the confirm endpoint.
     */
    public void confirmUnloadOrder(String access_token,Map parma) {
        requestInterface(api.confirmUnloadOrder( access_token,parma),
                new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {
                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                        view.error(throwable.getMessage());
                    }
                    
                    @Override
                    public void onNext(Res unitBean) {
                        if (unitBean.code==200) {
                            view.success();
                        } else {
                            view.error(unitBean.message);
                        }
                    }
                });
    }
}
