package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The offers on one of the seller's cars: the list as the raw reply body (success, or refresh on a
 * reload), accepting an offer as the server message (getDataSuccess / getDataFailed).
 */
public interface MyCarBargainingListView extends BaseView {
    void success(String json);

    void refresh(String json);

    void failed(String message);

    void getDataSuccess(String message);

    void getDataFailed(String message);
}
