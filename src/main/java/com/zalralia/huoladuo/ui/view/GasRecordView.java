/*
 * Declares String callbacks for refresh, load more, failure and success, plus an upload success
 * and failure pair.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface GasRecordView extends BaseView {
    void refresh(String result);

    void loadMore(String result);

    void failed(String result);

    void success(String result);

    void uploadSuccess(String info);

    void uploadFailed(String result);
}
