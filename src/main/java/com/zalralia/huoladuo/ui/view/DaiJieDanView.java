/*
 * Extends LoadMoreView and declares YunDan list result callbacks plus an LSSOwn callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface DaiJieDanView extends LoadMoreView {
    void getYunDanListSuccess(YunDan yunDan);

    void getYunDanListError(String error);

     void changfasuccess(String huigetYunDanSuccess);

    /**
     * The only method here that returns a value; callers ask the implementer for a type String.
     */
    String getType();

    void successown(LSSOwn lssOwn);
}
