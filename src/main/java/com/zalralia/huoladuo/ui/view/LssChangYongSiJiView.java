/*
 * Extends LoadMoreView and declares a ChangYongSiJi result pair plus a delete success callback
 * carrying a String.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ChangYongSiJi;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssChangYongSiJiView extends LoadMoreView {
    void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi);
    void getChangyongsijierror(String error);
    void getChangyongsijiDeleteSuccess(String result);
}
