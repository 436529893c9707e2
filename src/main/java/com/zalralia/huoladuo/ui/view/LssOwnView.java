/*
 * Declares an LSSOwn result pair, a tx String pair, and a merchantType callback receiving an int
 * code.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssOwnView extends BaseView {
    void successown(LSSOwn lssOwn);

    void merchantType(int code);

    void errorown(String error);

    void successtx(String tx);

    void errortx(String extra);
}
