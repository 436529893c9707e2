/*
 * Declares five String callbacks covering a data result, its error, a failure, a load-more result
 * and a success.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface EmptyCarView extends BaseView {
    void dataSuccess(String data);

    void dataError(String error);

    void failed(String result);

    void loadMore(String result);

    void success(String result);
}
