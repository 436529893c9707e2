/*
 * success or error report the deposit action; ordersuccess carries an OrderBean and ordererror its
 * failure message.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Refunding or deducting a waybill's deposit.
 */
public interface TuiKouDingJinView extends BaseView {
    void error(String error);

    void ordersuccess(OrderBean data);

    void ordererror(String error);

    void success();
}
