/*
 * Sends a vehicle record's contract documents and fetches that record's details over OkGo,
 * reporting each outcome to the attached UploadContractView. Both methods reload the stored login
 * user from the view's context and send its token in X-Access-Token, so a view must be attached
 * and a user stored before either call. Replies are decoded with Gson only to read code and
 * message; code 200 goes to the success callback and any other code goes to the failure callback.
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
import com.zalralia.huoladuo.ui.view.UploadContractView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class UploadContractPresenter extends BasePresenterImp<UploadContractView> {

    /**
     * Both methods overwrite this with the user read at call time, so a token stored between calls
     * is used by the next request.
     */
    LSSLogin loginUser;
    LssUserUtil userUtil;

    public void Upload(String body) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        // PUTs the caller's JSON string unchanged. Only onSuccess is overridden, so the view gets
        // no callback when the request fails before a reply arrives.
        OkGo.<String>put("https://freight-api.example/jeecg-boot/ntocc/sysVehicleInfo/contractDocument")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.UploadSuccess(res.message);
                        } else
                            view.UploadFailed(res.message);
                    }
                });
    }

    public void getDetail(String orderId) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        OkGo.<String>get("https://freight-api.example/jeecg-boot/ntocc/sysVehicleInfo/queryById")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw text is kept because on success the view receives the whole JSON
                        // body, not the parsed bean.
                        String body = response.body();
                        CarListDetailBean res = GsonUtils.fromJson(body, CarListDetailBean.class);
                        if (res.code == 200) {
                            view.getDetailSuccess(body);
                        } else
                            view.getDetailFailed(res.message);

                    }
                });
    }
}
