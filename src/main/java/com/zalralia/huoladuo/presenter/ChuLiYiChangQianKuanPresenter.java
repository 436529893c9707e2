/*
 * Binds ChuLiYiChangQianKuanView to the base presenter and adds no behavior of its own.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ChuLiYiChangQianKuanView;

public class ChuLiYiChangQianKuanPresenter extends BasePresenterImp<ChuLiYiChangQianKuanView> {
}
