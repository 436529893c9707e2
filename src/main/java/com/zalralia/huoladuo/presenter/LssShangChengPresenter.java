package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssShangChengView;

/**
 * 商城：页面没有请求
 */
public class LssShangChengPresenter extends BasePresenterImp<LssShangChengView> {
}
