/*
 * Declares three result pairs: a DuanXin result as an int, an LSSLogin login result and
 * AbcPayResultBean clear data.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.AbcPayResultBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssLoginView extends BaseView {
    void successDuanXin(int result);

    void errorDuanXin(String error);
    void successLogin(LSSLogin login);
    void errorLogin(String error);

    void getClearDataSuccess(AbcPayResultBean data);

    void getClearDataFailed(String result);
}
