package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The seller's audit of a buyer's loan application: the application as the raw reply body, the
 * audit result as the server message.
 */
public interface MyCarExamineView extends BaseView {
    void success(String message);

    void failed(String message);

    void getDataSuccess(String json);

    void getDataFailed(String message);
}
