package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Agreement signing of a waybill; no callbacks beyond BaseView.
 */
public interface QianDingXieYiView extends BaseView {
}
