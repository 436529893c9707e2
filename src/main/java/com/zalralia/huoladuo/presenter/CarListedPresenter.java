/*
 * Sends a vehicle record to the server and fetches one by id, passing each outcome to the
 * CarListedView. Both methods first rebuild LssUserUtil from the view's context and read the
 * stored login. That login's result token goes into the X-Access-Token header, so a stored login
 * with a result is expected before either call. Replies arrive in the OkGo StringCallback
 * onSuccess and are parsed with GsonUtils. Code 200 selects the success callback, and any other
 * code passes the server message to the failure callback.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CarListDetailBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CarListedView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class CarListedPresenter extends BasePresenterImp<CarListedView> {

    /**
     * Both fields are reloaded at the start of each request, and the value from the last call
     * stays here afterwards.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;


    /**
     * Posts the given JSON text unchanged as the request body; only the parsed Res code and
     * message reach the view.
     */
    public void listed(String bean) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://app.example/jeecg-boot/ntocc/sysVehicleInfo/add")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(bean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if(res.code == 200){
                            view.listedSuccess(res.message);
                        }else{
                            view.listedFailed(res.message);
                        }
                    }
                });
    }


    /**
     * Sends orderId as a query parameter. On code 200 the view gets the raw body rather than the
     * parsed bean, so it does its own parsing; on any other code it gets the message.
     */
    public void getDetail(String orderId) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://app.example/jeecg-boot/ntocc/sysVehicleInfo/queryById")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("orderId",orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        CarListDetailBean carListDetailBean = GsonUtils.fromJson(body, CarListDetailBean.class);
                        if(carListDetailBean.code == 200){
                            view.getDetailSuccess(body);
                        }else{
                            view.getDetailFailed(carListDetailBean.message);
                        }
                    }
                });

    }
}
