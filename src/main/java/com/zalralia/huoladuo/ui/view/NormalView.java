package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * A form: Success/Error answer the submit, dataSuccess/dataError the dictionary it shows.
 */
public interface NormalView extends BaseView {
    void Success(String result);

    void Error(String error);

    void dataSuccess(String data);

    void dataError(String error);
}
