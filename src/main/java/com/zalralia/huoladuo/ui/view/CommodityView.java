/*
 * Declares the same three String callbacks as CommodityOrderView: response, error and success.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CommodityView extends BaseView {
    void responseStr(String s);

    void error(String error);

    void success(String success);
}
