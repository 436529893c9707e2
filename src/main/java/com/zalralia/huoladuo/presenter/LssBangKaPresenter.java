/*
 * Runs the bank-card binding flow through OkGo, each call using the saved login's token read
 * through token(). getTypeData fills the bank spinner and getIDCard reads an ID card front image.
 * getCode asks for a verification code, which OpenAccount then needs to open an electronic account
 * and bind the card, while addWithdrawal adds a withdrawal card with no account. Code 200 sends
 * the parsed bean or message to a success callback and any other code to a failure callback;
 * transport errors get a fixed network message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ABCSendMessageResultBean;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.OpenAccountResultBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.CheXing;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssBangKaView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑卡：开户行字典、身份证识别、农行验证码、开通电子账户、添加提现卡
 */
public class LssBangKaPresenter extends BasePresenterImp<LssBangKaView> {

    /**
     * Dictionary code of the banks offered in the spinner.
     */
    public static final String BANK_DICT = "bank_type";

    /**
     * Reads the saved login on each call, so every request carries the token stored at that
     * moment.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 开户行
     */
    public void getTypeData() {
        // Asks for the BANK_DICT dictionary with pageSize 50, so only the first page of up to 50
        // banks is requested.
        OkGo.<String>get(Const.BASE + Const.QUERYLIST)
                .headers("X-Access-Token", token())
                .params("dictCode", BANK_DICT)
                .params("pageSize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is parsed into CheXing and handed whole to chexingSuccess;
                        // failures go to xzerror, which addWithdrawal also reports through.
                        CheXing bean = GsonUtils.fromJson(response.body(), CheXing.class);
                        if (bean.code == 200) {
                            view.chexingSuccess(bean);
                        } else {
                            view.xzerror(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure shows fixed text through the same xzerror.
                        view.xzerror("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 身份证正面识别
     */
    public void getIDCard(String frontUrl) {
        // frontUrl is wrapped in a one-key map and serialised by GsonUtils, so frontUrl "a.jpg"
        // becomes the body {"frontUrl":"a.jpg"}.
        Map<String, String> map = new HashMap<>();
        map.put("frontUrl", frontUrl);
        OkGo.<String>post(Const.BASE + Const.IDOCR2)
                .headers("X-Access-Token", token())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the code is checked; on 200 the whole IdCard goes to
                        // getMessageSuccess.
                        IdCard idCard = GsonUtils.fromJson(response.body(), IdCard.class);
                        if (idCard.code == 200) {
                            view.getMessageSuccess(idCard);
                        } else {
                            view.getMessageError(idCard.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getMessageError("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 农行发送验证码，json: phone, bankCardNumber
     */
    public void getCode(String json) {
        // The JSON is posted exactly as the caller built it, and nothing here checks its fields.
        OkGo.<String>post(Const.BASE + Const.ABC_SEND_CODE)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The parsed bean goes whole to getCodeSuccess; only its code is checked
                        // here.
                        ABCSendMessageResultBean bean = GsonUtils.fromJson(response.body(), ABCSendMessageResultBean.class);
                        if (bean.code == 200) {
                            view.getCodeSuccess(bean);
                        } else {
                            view.getCodeFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getCodeFailed("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 开通农行电子账户并绑定该卡，json: name, idNo, bankId, bankName, bankCardNumber, phone, verifyCode
     */
    public void OpenAccount(String json) {
        // The body includes the verifyCode obtained after getCode, so this call follows a
        // successful getCode; the JSON is posted as given.
        OkGo.<String>post(Const.BASE + Const.ABC_OPEN_ACCOUNT)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On code 200 the whole OpenAccountResultBean goes to OpenAccountSuccess;
                        // otherwise the server message goes to OpenAccountFailed.
                        OpenAccountResultBean bean = GsonUtils.fromJson(response.body(), OpenAccountResultBean.class);
                        if (bean.code == 200) {
                            view.OpenAccountSuccess(bean);
                        } else {
                            view.OpenAccountFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.OpenAccountFailed("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 添加提现卡（不开电子账户），json: name, idNo, bankId, bankName, bankCardNumber, phone
     */
    public void addWithdrawal(String json) {
        // Takes the same card fields as OpenAccount but no verifyCode, and no electronic account
        // is opened.
        OkGo.<String>post(Const.BASE + Const.TMSBANKCARDADD)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On code 200 xzSuccess gets the server message; any other code goes to
                        // xzerror, shared with getTypeData.
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.xzSuccess(res.message);
                        } else {
                            view.xzerror(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.xzerror("网络异常，请稍后重试");
                    }
                });
    }
}
