/*
 * Posts a down payment as JSON to the vehicle-orders downPayment endpoint and reports the outcome
 * to a ReView. The stored user's token is read through a new LssUserUtil built from the view's
 * context and sent as X-Access-Token. A reply with code 200 passes its message to success, and any
 * other code passes it to failed. Only onSuccess is handled.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class BuyCarExtractionVehiclePresenter extends BasePresenterImp<ReView> {

    /**
     * Needs an attached view and a stored user, since both are read before the request is sent.
     */
    public void getVehicle(String json) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin login = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/ntocc/sysVehicleOrders/downPayment")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        // Res is parsed only for its code and message, and both view callbacks
                        // receive just the message text.
                        Res res = GsonUtils.fromJson(body, Res.class);
                        if (res.code == 200) {
                            view.success(res.message);
                        } else {
                            view.failed(res.message);
                        }
                    }
                });
    }

}
