/*
 * Binds a QianDingXieYiView to the base presenter and adds no requests of its own.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.QianDingXieYiView;

public class QianDingXieYiPresenter extends BasePresenterImp<QianDingXieYiView> {
}
