/*
 * Declares the same refresh, load more, failure and success String callbacks as GasRecordView,
 * plus an LSSOwn success and error pair.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface GasView extends BaseView {
    void refresh(String result);

    void loadMore(String result);

    void failed(String result);

    void success(String result);
    void successown(LSSOwn lssOwn);
    void errorown(String error);
}
