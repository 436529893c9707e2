/*
 * Declares a success callback carrying no data and an error callback carrying a String.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface HuiDanShangChuanView extends BaseView {
    void success();
    void error(String error);
}
