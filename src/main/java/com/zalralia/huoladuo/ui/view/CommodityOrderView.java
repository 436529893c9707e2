/*
 * Declares three String callbacks: a response, an error and a success.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CommodityOrderView extends BaseView {
    void responseStr(String s);

    void error(String error);

    void success(String success);
}
