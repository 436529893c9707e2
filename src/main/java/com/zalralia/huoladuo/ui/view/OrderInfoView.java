package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.OrderInfo;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Waybill detail; setBtnClick gets the action button the user tapped.
 */
public interface OrderInfoView extends BaseView {
    void getOrderInfoSuccess(OrderInfo orderInfo);

    void getOrderInfoError(String error);

    void setBtnClick(String btnType);
}
