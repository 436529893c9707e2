/*
 * Reads and saves the user's invoice header details for LssFaPiaoTaiTouView, with the stored login
 * token on both calls. On success the read passes on the raw reply text. Only code and message are
 * parsed here, so every other field reaches the view unparsed. The save sends the caller's map as
 * JSON. Read failures go to getDataError and save failures to errorfapiao.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssFaPiaoTaiTouView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

/**
 * 发票抬头：读取与保存开票信息
 */
public class LssFaPiaoTaiTouPresenter extends BasePresenterImp<LssFaPiaoTaiTouView> {

    /**
     * Reads the token from the stored user on each call, so the view must be attached first.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 开票信息，成功时把原始 JSON 交给界面
     */
    public void getData() {
        OkGo.<String>get(Const.BASE + Const.INVOICE_INFO)
                .headers("X-Access-Token", token())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Res is parsed only to check the code; the same body string is then
                        // passed on whole.
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.getDataSuccess(response.body());
                        } else {
                            view.getDataError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.getDataError("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Turns the map into JSON with GsonUtils and sends it with HTTP PUT. The keys are whatever the
     * caller put in the map.
     */
    public void save(Map<String, String> map) {
        OkGo.<String>put(Const.BASE + Const.INVOICE_INFO_EDIT)
                .headers("X-Access-Token", token())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            // Success reports only the server message, so the view does not
                            // receive the saved data back.
                            view.successfapiao(res.message);
                        } else {
                            view.errorfapiao(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorfapiao("网络异常，请稍后重试");
                    }
                });
    }
}
