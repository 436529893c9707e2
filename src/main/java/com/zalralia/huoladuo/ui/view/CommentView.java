/*
 * Declares a callback receiving a CommentItem bean plus String error and success callbacks.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.CommentItem;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CommentView extends BaseView {
    void getCommentList(CommentItem bean);
    void error(String error);
    void success(String success);
}
