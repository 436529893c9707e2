/*
 * Loads the negotiation list for one car and posts deal confirmations, reporting back to a
 * MyCarBargainingListView. getData uses one request both for the first load and for refresh, and
 * its type argument picks the view callback. getData checks the view for null before each
 * callback, since the screen may be gone when the reply arrives. getDeal sends a JSON body and
 * passes on only the server message, whether the call succeeds or fails.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyCarBargainingListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.MyCarBargainingListView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyCarBargainingListPresenter extends BasePresenterImp<MyCarBargainingListView> {

    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * A code-200 reply goes to success for type 1 and to refresh for type 2. Any other type, such
     * as 3, reports nothing on success. A non-200 code goes to failed for every type.
     */
    public void getData(String carId,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/ntocc/sysNegotiate/queryListByCarId")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("carId", carId)
                .tag("ntocc/sysNegotiate/queryListByCarId")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so transport errors call no view method.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        MyCarBargainingListBean res = GsonUtils.fromJson(result, MyCarBargainingListBean.class);
                        if (res.code == 200) {
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }

                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }

                            }

                        } else {
                            if (view!=null){
                                view.failed(res.message);
                            }

                        }
                    }
                });
    }
    /**
     * Loads the login into locals rather than the shared fields. It parses the reply with the list
     * bean only to read code and message, and the view receives the message even on success.
     */
    public void getDeal(String body) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = userUtil.getUser();
        OkGo.<String>post("https://server.example/jeecg-boot/ntocc/sysNegotiate/clinchDeal")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        MyCarBargainingListBean res = GsonUtils.fromJson(result, MyCarBargainingListBean.class);
                        if (res.code == 200) {
                            view.getDataSuccess(res.message);
                        } else {
                            view.getDataFailed(res.message);
                        }
                    }
                });
    }
}
