/*
 * Declares callbacks for a CheXing result, IdCard data, a sent-code result and an account-open
 * result, with each failure carrying a String.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ABCSendMessageResultBean;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.OpenAccountResultBean;
import com.zalralia.huoladuo.model.CheXing;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssBangKaView extends BaseView {
    /**
     * Has no matching failure callback; xzerror below pairs with xzSuccess.
     */
    void chexingSuccess(CheXing result);
    void xzerror(String error);
    void xzSuccess(String success);
    void getMessageSuccess(IdCard idCard);
    void getMessageError(String error);
    void getCodeSuccess(ABCSendMessageResultBean data);

    void getCodeFailed(String result);

    void OpenAccountSuccess(OpenAccountResultBean data);

    void OpenAccountFailed(String result);
}
