package com.zalralia.huoladuo.ui.view.base;

/**
 * A paged list screen. Presenters call hasMore or noMore after each page; the list calls loadMore
 * when scrolled to the bottom.
 */
public interface LoadMoreView extends BaseView {
    void loadMore();

    /**
     * The last page was full, so another one may follow.
     */
    void hasMore();

    /**
     * The last page was short; stop asking for more.
     */
    void noMore();
}
