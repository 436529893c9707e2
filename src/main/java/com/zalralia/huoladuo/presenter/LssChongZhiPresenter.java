/*
 * Handles top-up payments for LssChongZhiView in four requests: loading the payment account types
 * from a dictionary, placing a bank e-payment order, making an authorised deduction from a bank
 * card, and placing a second kind of payment order by amount. Every request carries the stored
 * login token in X-Access-Token. The type lookup and the e-payment order both report failure
 * through abcPayFailed. The authorised deduction has its own success and failure pair, and the
 * amount order reports through successChongZhi and errorChongZhi. JSON bodies are built by the
 * caller and sent unchanged.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.AbcPayEResultBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.CheXing;
import com.zalralia.huoladuo.model.ChongZhi;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssChongZhiView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 缴费：支付账户类型、农行 e 支付下单、授权扣款、支付宝下单
 */
public class LssChongZhiPresenter extends BasePresenterImp<LssChongZhiView> {

    /**
     * Dictionary code of the payment account types offered in the spinner.
     */
    public static final String PAYMENT_TYPE_DICT = "abc_payment_type";

    /**
     * Reads the token from the stored user on each call, so the view must be attached with a
     * logged-in user present.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 支付账户类型
     */
    public void getTypeData() {
        // Queries the dictionary named by PAYMENT_TYPE_DICT and asks for up to 50 entries in a
        // single page.
        OkGo.<String>get(Const.BASE + Const.QUERYLIST)
                .headers("X-Access-Token", token())
                .params("dictCode", PAYMENT_TYPE_DICT)
                .params("pageSize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dictionary reply is parsed into the CheXing model and delivered
                        // through chexingSuccess.
                        CheXing bean = GsonUtils.fromJson(response.body(), CheXing.class);
                        if (bean.code == 200) {
                            view.chexingSuccess(bean);
                        } else {
                            // A failed type lookup reports through abcPayFailed, the same callback
                            // as a failed e-payment order, so the two cannot be told apart by
                            // callback.
                            view.abcPayFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.abcPayFailed("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 农行 e 支付下单，json: orderAmount, paymentType
     */
    public void AbcPayE(String json) {
        // Posts the caller's JSON as the body without checking it; the fields named in the method
        // comment must already be in it.
        OkGo.<String>post(Const.BASE + Const.ABC_FAST_PAY_E)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AbcPayEResultBean bean = GsonUtils.fromJson(response.body(), AbcPayEResultBean.class);
                        if (bean.code == 200) {
                            view.abcPaySuccess(bean);
                        } else {
                            view.abcPayFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.abcPayFailed("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 授权扣款，json: bankId, bankCardNumber, ebankCardNumber, amount, payPassword
     */
    public void AbcAhthorizePay(String json) {
        // The card numbers and pay password travel only in the caller-built JSON body, and this
        // method adds just the token header. Success passes the server message instead of a parsed
        // bean.
        OkGo.<String>post(Const.BASE + Const.ABC_AHTHORIZE_PAY)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.abcAuthorizePaySuccess(res.message);
                        } else {
                            view.abcAuthorizePayFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.abcAuthorizePayFailed("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 支付宝下单；result.body 交给 PayTask
     */
    public void ChongZhi(String amount) {
        // Unlike the other calls, this one posts to a fixed absolute address instead of Const.BASE
        // plus a path. It also sends the amount as a form parameter rather than as JSON.
        OkGo.<String>post("https://server.example/jeecg-boot/ntocc/alipay/goAlipay")
                .headers("X-Access-Token", token())
                .params("amount", amount)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The parsed ChongZhi bean goes to the view whole on code 200; per the
                        // method comment, its result body is what the screen hands to the payment
                        // step.
                        ChongZhi bean = GsonUtils.fromJson(response.body(), ChongZhi.class);
                        if (bean.code == 200) {
                            view.successChongZhi(bean);
                        } else {
                            view.errorChongZhi(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorChongZhi("网络异常，请稍后重试");
                    }
                });
    }
}
