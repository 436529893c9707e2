/*
 * Declares an LSSOwn success callback paired with a String error callback named getMessageError.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssGongSiXinXiView extends BaseView {


    void successown(LSSOwn lssOwn);

    void getMessageError(String error);
}
