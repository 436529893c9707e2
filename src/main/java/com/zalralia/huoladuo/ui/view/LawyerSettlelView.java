/*
 * Declares an ItemTextBean data callback, a String data error, and capitalised Success and Error
 * String callbacks.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ItemTextBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LawyerSettlelView extends BaseView {
    void dataSuccess(ItemTextBean data);

    void dataError(String error);

    void Success(String message);

    void Error(String message);
}
