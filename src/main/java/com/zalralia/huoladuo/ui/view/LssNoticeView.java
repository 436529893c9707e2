/*
 * Extends both BaseView and LoadMoreView and declares a XiaoXi result pair.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.XiaoXi;
import com.zalralia.huoladuo.ui.view.base.BaseView;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssNoticeView extends BaseView, LoadMoreView{
    void successNotice(XiaoXi xiaoXi);
    void errorNotice(String error);

    /**
     * Receives two Strings, client then server.
     */
    void success(String client, String server);
}
