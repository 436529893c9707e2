package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The launch screen: SplashPresenter only needs the context and startActivity of BaseView.
 */
public interface SplashView extends BaseView {
}
