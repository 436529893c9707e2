package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The merchant list (raw JSON pages) plus the shipper profile lookup.
 */
public interface MerchantReView extends BaseView {
    void success(String result);

    void refresh(String result);

    void loadMore(String result);

    void failed(String message);

    void successown(LSSOwn lssOwn);

    void errorown(String error);
}
