/*
 * Runs the personal real-name check for LssGeRenRenZhengView in two steps. First it recognises an
 * ID card from the addresses of its two uploaded photos. Then it starts face verification with a
 * name and ID number. Each step builds a small map, posts it as JSON with the stored login token,
 * and reports the parsed reply or an error message through its own callback pair. Neither method
 * calls the other.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.FaceSwiping;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssGeRenRenZhengView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：身份证识别，然后发起刷脸
 */
public class LssGeRenRenZhengPresenter extends BasePresenterImp<LssGeRenRenZhengView> {

    /**
     * Reads the token from the stored user on each call, so the view must be attached before
     * either step.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 身份证正反面识别
     */
    public void getIDCard(String backUrl, String frontUrl) {
        // A new map is built on each call, with the back and front image addresses under their own
        // keys, and is then serialised to the JSON body.
        Map<String, String> map = new HashMap<>();
        map.put("backUrl", backUrl);
        map.put("frontUrl", frontUrl);
        OkGo.<String>post(Const.BASE + Const.IDOCR)
                .headers("X-Access-Token", token())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The parsed IdCard bean goes to getMessageSuccess whole, so the
                        // recognised fields are whatever IdCard maps from the reply.
                        IdCard idCard = GsonUtils.fromJson(response.body(), IdCard.class);
                        if (idCard.code == 200) {
                            view.getMessageSuccess(idCard);
                        } else {
                            view.getMessageError(idCard.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures get a fixed message, separate from the server message
                        // passed on a non-200 code.
                        view.getMessageError("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 发起刷脸认证，返回 flowId 与认证页面地址
     */
    public void getFaceSwiping(String name, String idNo) {
        // The name and ID number are sent as JSON. Per the method comment, the reply carries a
        // flowId and the verification page address.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("idNo", idNo);
        OkGo.<String>post(Const.BASE + Const.FACESWIPING)
                .headers("X-Access-Token", token())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaceSwiping bean = GsonUtils.fromJson(response.body(), FaceSwiping.class);
                        if (bean.code == 200) {
                            view.getFaceSwipingSuccess(bean);
                        } else {
                            view.getFaceSwipingError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures report through getFaceSwipingError, separate from the
                        // card step's error callback.
                        view.getFaceSwipingError("网络异常，请稍后重试");
                    }
                });
    }
}
