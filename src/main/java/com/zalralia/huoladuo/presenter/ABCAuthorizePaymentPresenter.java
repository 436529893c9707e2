/*
 * Runs three ABC payment-authorization requests: apply for authorization, confirm it, and resend
 * the verification code. Each method reloads the logged-in user through LssUserUtil into the
 * shared userUtil and login fields. It then posts the caller's JSON with that user's token as
 * X-Access-Token and parses the reply into its own result bean. A code of 200 sends the bean to
 * the matching success method on the view, and any other code sends the bean's message to the
 * matching failed method. Every method reads view.getContext() first, so the view must be attached
 * and a stored user must exist before any call.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ABCApplyAuthorizationResultBean;
import com.zalralia.huoladuo.bean.ABCConfirmAuthorizationResultBean;
import com.zalralia.huoladuo.bean.ABCResendMessageResultBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ABCAuthorizePaymentView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class ABCAuthorizePaymentPresenter extends BasePresenterImp<ABCAuthorizePaymentView> {

    /**
     * Rebuilt from the view's context at the start of every request method, so it never carries
     * over between calls.
     */
    LssUserUtil userUtil;
    /**
     * Holds the user most recently read from userUtil; its result token is sent as X-Access-Token
     * on every request here.
     */
    LSSLogin login;

    /**
     * 申请授权
     * **/
    public void applyAuthorization(String json) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/ntocc/ABC/paymentContract")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .tag("ntocc/ABC/paymentContract")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ABCApplyAuthorizationResultBean resultBean = GsonUtils.fromJson(response.body(), ABCApplyAuthorizationResultBean.class);
                        // The code field inside the parsed body, not the HTTP status, decides
                        // which view callback runs.
                        if (resultBean.code == 200) {
                            view.applySuccess(resultBean);
                        } else {
                            view.applyFailed(resultBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a transport error the body is logged, and the view gets the error
                        // message through applyFailed.
                        super.onError(response);
                        LogUtils.e(response.body());
                        // Uses the exception's message when one was recorded, otherwise the HTTP
                        // response message, so applyFailed always gets some text.
                        view.applyFailed(response.getException() != null
                                ? response.getException().getMessage() : response.message());
                    }
                });
    }

    /**
     * 确认授权
     * **/
    public void confirmAuthorization(String json) {
        // The user is read afresh on each call, so the token sent is whatever LssUserUtil holds at
        // that moment.
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/ntocc/ABC/paymentContractConfirmation")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .tag("ntocc/ABC/paymentContractConfirmation")
                .execute(new StringCallback() {
                    // Only onSuccess is handled here, so a request that fails in transport calls
                    // neither confirmSuccess nor confirmFailed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ABCConfirmAuthorizationResultBean resultBean = GsonUtils.fromJson(response.body(), ABCConfirmAuthorizationResultBean.class);
                        if (resultBean.code == 200) {
                            view.confirmSuccess(resultBean);
                        } else {
                            view.confirmFailed(resultBean.message);
                        }
                    }
                });
    }

    /**
     * 重发验证码
     * **/
    public void resendMessage(String json) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/ntocc/ABC/verificationCodeResend")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .tag("ntocc/ABC/verificationCodeResend")
                .execute(new StringCallback() {
                    // As with confirmation, only onSuccess is handled, so a failed request reaches
                    // neither resendSuccess nor resendFailed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ABCResendMessageResultBean resultBean = GsonUtils.fromJson(response.body(), ABCResendMessageResultBean.class);
                        if (resultBean.code == 200) {
                            view.resendSuccess(resultBean);
                        } else {
                            view.resendFailed(resultBean.message);
                        }
                    }
                });
    }

}
