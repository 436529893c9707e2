/*
 * Declares a cancel-login success and failure pair, both carrying Strings.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssSettingView extends BaseView {
    void cancelLoginSuccess(String data);

    void cancelLoginFailed(String result);
}
