/*
 * Declares one success callback carrying a QueryOrderById bean and one failure callback carrying a
 * String result.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.QueryOrderById;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface BatchDetailView extends BaseView {
    void getOrderSuccess(QueryOrderById data);

    void getOrderFailed(String result);
}
