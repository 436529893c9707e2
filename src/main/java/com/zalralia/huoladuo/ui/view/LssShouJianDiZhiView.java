/*
 * Extends LoadMoreView and declares a ShouJianDiZhi result pair plus a String delete success
 * callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.ShouJianDiZhi;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssShouJianDiZhiView extends LoadMoreView {
    void getShouJianDiZhierror(String error);

    void getShouJianDiZhiSuccess(ShouJianDiZhi result);

    void getdeletsuccess(String success);
}
