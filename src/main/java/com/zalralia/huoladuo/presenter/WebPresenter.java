/*
 * Ties the WebView view to the base presenter, adding no behaviour.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.WebView;

public class WebPresenter extends BasePresenterImp<WebView> {

}
