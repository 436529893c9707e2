package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Unloading and confirming the unloading of a waybill.
 */
public interface XieHuoView extends BaseView {
    void success();

    void error(String error);
}
