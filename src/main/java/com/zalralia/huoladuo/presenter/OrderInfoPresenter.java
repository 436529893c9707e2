/*
 * Loads one order's details through the shared api and requestInterface helper. The parsed
 * OrderInfo goes to the view on a 200 code, and setBtnClick forwards button events to the view
 * unchanged.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.OrderInfo;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.OrderInfoView;

import rx.Subscriber;

public class OrderInfoPresenter extends BasePresenterImp<OrderInfoView> {
    public void getOrderInfo(String orderId,String orderType){
        requestInterface(api.queryDetailsById(orderId,orderType), new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse error always shows this fixed text, never the exception.
                view.getOrderInfoError("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(OrderInfo orderBean) {
                // Only code 200 counts as success; any other code shows the server's message.
                if (orderBean.code == 200){
                    view.getOrderInfoSuccess(orderBean);
                }else {
                    view.getOrderInfoError(orderBean.message);
                }
            }
        });
    }

    public void setBtnClick(String btnType){
        view.setBtnClick(btnType);
    }
}
