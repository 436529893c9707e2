package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * One of my merchants: its detail (raw JSON) and creating the member badge.
 */
public interface MyMerchantView extends BaseView {
    void Success(String json);

    void Error(String message);

    void createSuccess(String message);

    void createFailed(String message);
}
