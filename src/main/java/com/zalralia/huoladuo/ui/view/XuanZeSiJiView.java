package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ChangYongSiJi;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

/**
 * Choosing the driver an order is posted to: the driver list callbacks of LssChangYongSiJiView plus
 * the outcome of posting (success carries the order id or the server message).
 */
public interface XuanZeSiJiView extends LoadMoreView {
    void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi);

    void getChangyongsijierror(String error);

    void getChangyongsijiDeleteSuccess(String result);

    void success(String result);

    void error(String error);
}
