/*
 * Sets or changes the payment password with one PUT, its endpoint picked by wjorsz, sending the
 * form map as JSON with the stored login token. Code 200 reports back through successsetzf;
 * refusals and network failures go to errorsetzf.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssSetZhiFuMiMaView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

/**
 * 支付密码：wjorsz 0 首次设置（setPayPassword），1 修改（changePayPassword）
 */
public class LssSetZhiFuMiMaPresenter extends BasePresenterImp<LssSetZhiFuMiMaView> {

    /**
     * On success the view gets wjorsz back.
     */
    public void submit(final int wjorsz, Map<String, String> map) {
        // Any value other than 0 selects the change endpoint, so 1 and also 2 both call
        // changePayPassword.
        String path = wjorsz == 0 ? Const.SETPAYPASSWORD : Const.CHANGEPAYPASSWORD;
        OkGo.<String>put(Const.BASE + path)
                .headers("X-Access-Token", new LssUserUtil(view.getContext()).getUser().getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            // wjorsz is final so the callback can hand it back, which lets the
                            // view tell a first setting from a change.
                            view.successsetzf(wjorsz);
                        } else {
                            view.errorsetzf(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorsetzf("网络异常，请稍后重试");
                    }
                });
    }
}
