package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * A screen that only shows a web page (not Android's WebView widget).
 */
public interface WebView extends BaseView {
}
