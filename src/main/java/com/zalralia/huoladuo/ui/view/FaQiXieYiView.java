/*
 * Declares callbacks for pay results, two MoneyType results, order info and errors.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.FaQiXieYiResult;
import com.zalralia.huoladuo.bean.MoneyType;
import com.zalralia.huoladuo.bean.OrderInfo;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface FaQiXieYiView extends BaseView {
    void error(String result);

    /**
     * Carries no data.
     */
    void success();

    void getPaySuccess(FaQiXieYiResult result);

    void moneyTypeSuccess(MoneyType result);

    /**
     * Takes the same MoneyType as moneyTypeSuccess, so only the method called tells the two
     * results apart.
     */
    void moneyStatusSuccess(MoneyType result);

    void getOrderInfoSuccess(OrderInfo result);

    void getOrderInfoError(String result);
}
