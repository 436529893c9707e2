/*
 * Declares result pairs for ChongZhi, an AbcPayEResultBean pay and an authorize pay, plus a
 * CheXing success callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.AbcPayEResultBean;
import com.zalralia.huoladuo.model.CheXing;
import com.zalralia.huoladuo.model.ChongZhi;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssChongZhiView extends BaseView {
    void successChongZhi(ChongZhi chongZhi);
    void errorChongZhi(String error);
    void abcPaySuccess(AbcPayEResultBean data);
    void abcPayFailed(String result);
    void chexingSuccess(CheXing result);
    /**
     * The authorize pay result arrives as a raw String rather than a bean.
     */
    void abcAuthorizePaySuccess(String result);
    void abcAuthorizePayFailed(String result);
}
