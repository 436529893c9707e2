/*
 * Base for paged list presenters whose views can switch a load-more state; subclasses implement
 * getData and call setDataStatus once a page arrives.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public abstract class RecyclerViewPresenter<V extends LoadMoreView> extends BasePresenterImp<V> {


    public abstract void getData(int type, int page, String startTime, String endTime, String carNo, String carType, String orderState, String id, String carTypeCode);

    public void setDataStatus(int type, int total, String startTime, String endTime, String carNo, String carType, String orderState, String id, String carTypeCode) {
        // Example: type 5 with total 10 calls noMore, while type 10 with total 10 calls hasMore.
        if (type < total)
            view.noMore();
        else
            view.hasMore();

    }

}
