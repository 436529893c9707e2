/*
 * Extends LoadMoreView and declares a HuoYunZhongXin result pair, plus success and failure pairs
 * for adding and cancelling a collect.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.HuoYunZhongXin;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface HuoYunZhongXinView extends LoadMoreView {
    void gethyzxSuccess(HuoYunZhongXin bean);
    void gethyzxerror(String error);

    void addCollectSuccess(String s);
    void addCollectFailed(String error);
    void cancelCollectSuccess(String s);
    void cancelCollectFailed(String error);
}
