package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * A paged list screen (or a screen with one action): the first page and action results arrive in
 * success, a reload in refresh, the next page in loadMore, the server message of a failure in
 * failed. Every value is the raw reply body or the server message.
 */
public interface ReView extends BaseView {
    void success(String result);

    void refresh(String result);

    void loadMore(String result);

    void failed(String message);
}
