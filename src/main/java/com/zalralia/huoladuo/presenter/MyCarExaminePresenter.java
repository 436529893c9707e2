/*
 * Submits an audit decision for a loan record and loads a single record by id for a
 * MyCarExamineView. Both methods load the login into locals, send its token as X-Access-Token, and
 * judge the outcome by the code field in the JSON body rather than by the HTTP status.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.UploadBuyCarInfoDetailBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.MyCarExamineView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyCarExaminePresenter extends BasePresenterImp<MyCarExamineView> {

    /**
     * Sends the JSON body with PUT. The view gets only the server message, on success as on
     * failure; the raw response is not passed on.
     */
    public void getData(String body) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = userUtil.getUser();
        OkGo.<String>put("https://server.example/jeecg-boot//ntocc/sysLoanInfo/audit")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(body)
                .tag("/ntocc/sysLoanInfo/audit")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a network or HTTP failure reaches neither
                    // success nor failed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body().toString(),Res.class);
                        if(res.code ==200){
                            view.success(res.message);
                        }else {
                            view.failed(res.message);
                        }
                    }
                });
    }

    /**
     * Fetches the record by id and passes the full JSON string to getDataSuccess. The bean here
     * only supplies code and message.
     */
    public void getExamineData(String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/ntocc/sysLoanInfo/queryById")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("id",id)
                .tag("ntocc/sysLoanInfo/queryById")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        UploadBuyCarInfoDetailBean res =  GsonUtils.fromJson(result, UploadBuyCarInfoDetailBean.class);
                        if (res.code == 200){
                            view.getDataSuccess(result);
                        }else {
                            view.getDataFailed(res.message);
                        }

                    }
                });
    }

}
