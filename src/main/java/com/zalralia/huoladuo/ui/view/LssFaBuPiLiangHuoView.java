/*
 * Declares argument-less success and error callbacks, a QueryById order pair and a FaHuoDictBean
 * dictionary pair.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.model.QueryById;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssFaBuPiLiangHuoView extends BaseView {
    void success();
    /**
     * Takes no text, unlike errorFaHuo and the other failure callbacks.
     */
    void error();

    void getOrderSuccess(QueryById bean);

    void getOrderFailed(String result);

    void errorFaHuo(String result);

    void getFaHuoDictSuccess(FaHuoDictBean bean);

    void getFaHuoDictError(String result);
}
