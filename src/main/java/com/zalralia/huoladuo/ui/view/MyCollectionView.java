package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The collection lists: pages as raw reply bodies (success, refresh, loadMore), failures and the
 * result of cancelling a collection as the server message.
 */
public interface MyCollectionView extends BaseView {
    void success(String json);

    void refresh(String json);

    void loadMore(String json);

    void failed(String message);

    void cancelSuccess(String message);

    void cancelFailed(String message);
}
