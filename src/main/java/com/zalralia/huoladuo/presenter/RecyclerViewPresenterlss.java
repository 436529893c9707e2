/*
 * Base for message-list presenters: subclasses supply paging, delete and read actions, and
 * setDataStatus switches the view's load-more state.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void allDelete(String id);

    public abstract void alreadRead(String id);

    public abstract void allRead(String id);

    public abstract void getData(final int type, int pageSize, int pageNo, String informationType);


    public void setDataStatus(int type, int total, int p, String messageState) {

        // Example: total 3 with p 10 calls noMore, while total 10 with p 10 calls hasMore, so
        // equal values keep loading enabled.
        if (total < p)
            view.noMore();
        else
            view.hasMore();

    }

}
