/*
 * Extends LoadMoreView and declares a FaPiaoList success callback and a String error callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.FaPiaoList;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssFaPiaoView extends LoadMoreView {

    void successfapiao(FaPiaoList faPiaoList);

    void errorfapiao(String result);
}
