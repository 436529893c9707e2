/*
 * Serves a MyMerchantView with two requests. getData fetches one merchant by id and forwards the
 * raw JSON string. createBreastpiece posts to the badge endpoint and forwards only the server's
 * message. Both methods reread the stored login on each call to get the token.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyMerchantBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.MyMerchantView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyMerchantPresenter extends BasePresenterImp<MyMerchantView> {
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * id is sent as a query parameter; the method does no check on it before sending.
     */
    public void getData(String id) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sysMerchant/queryById")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("id", id)
                .tag("sysMerchant/queryById")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body().toString();
                        MyMerchantBean successBean = GsonUtils.fromJson(jsonString, MyMerchantBean.class);
                        // Here the code and message are read through getters, while
                        // createBreastpiece reads public fields on Res.
                        if (successBean.getCode()==200){
                            // Neither method checks view for null, unlike the list presenters, so
                            // the view must still be attached when the reply arrives.
                            view.Success(jsonString);
                        }else {
                            view.Error(successBean.getMessage());
                        }
                    }
                });
    }

    /**
     * The POST carries no body or parameters; the token header is the only data sent.
     */
    public void createBreastpiece() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/ntocc/sysMemberBadge/addMobile")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body();
                        Res successBean = GsonUtils.fromJson(jsonString, Res.class);
                        // Both outcomes pass the message text rather than the body, so the view
                        // gets no created record back.
                        if (successBean.code==200){
                            view.createSuccess(successBean.message);
                        }else {
                            view.createFailed(successBean.message);
                        }
                    }
                });
    }
}
