package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.CancleOrderMessge;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Cancelling a waybill: the cancel reasons, the cancel itself and the deposit balance payment.
 */
public interface QuXiaoView extends BaseView {
    void getSuccess(CancleOrderMessge data);

    void getError(String error);

    void success();

    void error(String error);

    void ordersuccess(OrderBean data);

    void ordererror(String error);
}
