/*
 * Extends both BaseView and LoadMoreView and declares a DangAn success callback and a String error
 * callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.DangAn;
import com.zalralia.huoladuo.ui.view.base.BaseView;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssDangAnView extends BaseView, LoadMoreView {
    void successDangAn(DangAn dangAn);

    void errorDangAn(String error);
}
