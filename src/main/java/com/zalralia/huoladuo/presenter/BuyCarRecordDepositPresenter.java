/*
 * Posts a caller-built JSON vehicle order with the logged-in user's token and passes the server's
 * message to the ReView view, through success on code 200 or failed otherwise.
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

public class BuyCarRecordDepositPresenter extends BasePresenterImp<ReView> {

    public void getDeposit(String jsonStr) {

        LSSLogin user = new LssUserUtil(view.getContext()).getUser();

        // jsonStr is sent unchanged as the body, so the caller decides every field of the order.
        OkGo.<String>post("https://server.example/jeecg-boot/ntocc/sysVehicleOrders/add")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content =  response.body().toString();

                        Res res = GsonUtils.fromJson(content, Res.class);
                        // Only the code and message are read from the reply; success gets the
                        // message text rather than the body.
                        if (res.code == 200) {
                            view.success(res.message);
                        } else {
                            view.failed(res.message);
                        }
                    }
                });

    }
}
