package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * A paged list screen fed with raw JSON: the first page through success, a pull-to-refresh
 * through refresh and the next page through loadMore; failed gets the server message.
 */
public interface ReView extends BaseView {
    void success(String json);

    void refresh(String json);

    void loadMore(String json);

    void failed(String message);
}
