/*
 * Declares three String callbacks: a response string, an error and a success value.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface ApplyrMembersshipOrderView extends BaseView {
    void responseStr(String s);

    void error(String error);

    void success(String success);
}
