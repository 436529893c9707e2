/*
 * Declares five String callbacks: data success and error, load more, failure and success.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface JobView extends BaseView {
    void dataSuccess(String response);

    void dataError(String error);

    void loadMore(String data);

    void failed(String error);

    void success(String error);
}
