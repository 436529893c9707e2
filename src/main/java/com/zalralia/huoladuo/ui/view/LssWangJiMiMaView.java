/*
 * Declares the same DuanXin pair as LssLoginView plus a zcsuccess callback receiving an LSSLogin.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssWangJiMiMaView extends BaseView {
    void successDuanXin(int result);

    void errorDuanXin(String error);

    void zcsuccess(LSSLogin login);
}
