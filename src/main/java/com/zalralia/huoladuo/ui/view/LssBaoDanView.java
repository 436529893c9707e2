/*
 * Extends both BaseView and LoadMoreView and declares a BaoDan result pair plus a GetTouBaoUrl
 * success callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.BaoDan;
import com.zalralia.huoladuo.model.GetTouBaoUrl;
import com.zalralia.huoladuo.ui.view.base.BaseView;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssBaoDanView extends BaseView, LoadMoreView {
    void successBaoDan(BaoDan baoDan);

    void errorBaoDan(String error);

    /**
     * Has no error counterpart of its own.
     */
    void successbdurl(GetTouBaoUrl getTouBaoUrl);
}
