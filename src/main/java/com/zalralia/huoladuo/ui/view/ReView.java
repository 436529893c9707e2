package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * A paged list screen fed with raw reply bodies: success for the first page, refresh after a
 * pull-down, loadMore for the next page, failed with the server's message.
 */
public interface ReView extends BaseView {
    void success(String result);

    void refresh(String result);

    void loadMore(String result);

    void failed(String message);
}
