/*
 * Declares callbacks for a FaHuoDictBean dictionary, a QueryById lookup and several error forms.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.model.QueryById;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface FaHuoView extends BaseView {
    void getFaHuoDictSuccess(FaHuoDictBean bean);

    void getFaHuoDictError(String result);

    void errorFaHuo(String result);

    /**
     * Takes no argument, so success carries no data.
     */
    void success();

    void error(String result);

    /**
     * Receives no error text, unlike the other error callbacks here.
     */
    void getOrderInfoError();

    void getQueryByIdSuccess(QueryById bean);
}
