/*
 * Declares refresh, load more, failure and success String callbacks plus an IsSettleBean data
 * pair.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.IsSettleBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LawyerView extends BaseView {
    void refresh(String resultStr);

    void loadMore(String resultStr);

    void failed(String result);

    void success(String result);
    /**
     * Only this callback delivers a typed bean; the rest pass Strings.
     */
    void getDataSuccess(IsSettleBean data);

    void getDataFailed(String result);
}
