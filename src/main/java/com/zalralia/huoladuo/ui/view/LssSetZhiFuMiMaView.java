/*
 * Declares a setzf success callback receiving an int and an error callback receiving a String.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssSetZhiFuMiMaView extends BaseView {
    void successsetzf(int result);

    void errorsetzf(String error);
}
