/*
 * Declares three paired callbacks (apply, resend and confirm). Each success form takes its own
 * result bean, and each failed form takes only a String.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ABCApplyAuthorizationResultBean;
import com.zalralia.huoladuo.bean.ABCConfirmAuthorizationResultBean;
import com.zalralia.huoladuo.bean.ABCResendMessageResultBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface ABCAuthorizePaymentView extends BaseView {
    void applySuccess(ABCApplyAuthorizationResultBean data);

    void applyFailed(String result);

    void resendSuccess(ABCResendMessageResultBean data);

    void resendFailed(String result);

    void confirmSuccess(ABCConfirmAuthorizationResultBean data);

    void confirmFailed(String result);
}
