/*
 * Drives a QuXiaoView through three calls on the shared api. getRvData loads the available cancel
 * reasons, cancelOrder submits a cancellation, and manageDepositOrder acts on a deposit order. A
 * 200 code goes to the matching success callback, any other code passes on the server message, and
 * transport errors show fixed text.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.CancleOrderMessge;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.QuXiaoView;
import com.zalralia.huoladuo.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class QuXiaoPresenter extends BasePresenterImp<QuXiaoView> {
    public void getRvData(String orderType,String orderId){
        // 50 is passed as the third argument to QueryLists. SubscriberUtil takes the class token
        // so it can deliver a typed CancleOrderMessge to onSuccess.
        requestInterface(api.QueryLists(orderType,orderId,50), new SubscriberUtil<CancleOrderMessge>(CancleOrderMessge.class) {
            @Override
            public void onError(Throwable e) {
                view.getError("获取取消原因失败");
            }

            @Override
            public void onSuccess(CancleOrderMessge data) {
                // A reply can reach onSuccess with a non-200 code; it is then reported as an error
                // with the server message.
                if (data.code==200){
                    view.getSuccess(data);
                }else {
                    view.getError(data.message);
                }

            }
        });
    }
    /**
     * params is a raw Map passed straight to the api call, so its keys must match what the
     * endpoint expects.
     */
    public void cancleOrder(String id, Map params){
        requestInterface(api.cancelOrder(id,params), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("取消订单失败");
            }

            @Override
            public void onNext(Res data) {
                if (data.code==200){
                    view.success();
                }else {
                    view.error(data.message);
                }
            }
        });
    }

    /**
     * A server-side failure goes to ordererror, but a transport error goes to error with the same
     * fixed text that cancelOrder uses. The view therefore gets failures from both callbacks.
     */
    public void manageDepositOrder(String orderId,Map params){

        requestInterface(api.manageDepositOrder(orderId, params), new Subscriber<OrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("取消订单失败");
            }

            @Override
            public void onNext(OrderBean data) {
                if (data.code==200){
                    // On success the whole OrderBean is handed over, not just a message.
                    view.ordersuccess(data);
                }else {
                    view.ordererror(data.message);
                }
            }
        });
    }
}
