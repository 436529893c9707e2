/*
 * Adds, edits and reads a loan record and runs a price lookup, each call sending the stored login
 * token and reporting to the view by status code. Each method reloads the stored login into the
 * shared fields before it builds its request, so the fields hold the login from the latest call.
 * Success and failure callbacks receive either the server message or the raw JSON reply.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyCarBargainingListBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.UploadBuyCarInfoDetailBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.UploadBuyCarInfoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class UploadBuyCarInfoPresenter extends BasePresenterImp<UploadBuyCarInfoView> {
    /**
     * Every request method overwrites these, and each reads them only right after setting them, so
     * nothing depends on values left by an earlier call.
     */
    LssUserUtil lssUserUtil;
    LSSLogin user;

    /**
     * json is sent unchanged as the POST body; uploadEdit differs only in using PUT and its own
     * path.
     */
    public void uploadAdd(String json) {
        lssUserUtil = new LssUserUtil(view.getContext());
        user = lssUserUtil.getUser();
        OkGo.<String>post("https://api.freight.example/jeecg-boot/ntocc/sysLoanInfo/add")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        Res r = GsonUtils.fromJson(res, Res.class);
                        // On 200 the server's message, not a fixed text, goes to uploadSuccess, so
                        // the view shows whatever the server returned.
                        if (r.code == 200) {
                            view.uploadSuccess(r.message);
                        } else {
                            view.uploadFailed(r.message);
                        }
                    }
                });
    }

    public void uploadEdit(String json) {
        lssUserUtil = new LssUserUtil(view.getContext());
        user = lssUserUtil.getUser();
        OkGo.<String>put("https://api.freight.example/jeecg-boot/ntocc/sysLoanInfo/edit")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        Res r = GsonUtils.fromJson(res, Res.class);
                        if (r.code == 200) {
                            view.uploadSuccess(r.message);
                        } else {
                            view.uploadFailed(r.message);
                        }
                    }
                });
    }

    /**
     * loanId is sent as the id query parameter; on a 200 reply the view gets the raw JSON string,
     * and the bean is used only for its code and message.
     */
    public void getDetail(String loanId) {
        lssUserUtil = new LssUserUtil(view.getContext());
        user = lssUserUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot/ntocc/sysLoanInfo/queryById")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("id", loanId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        UploadBuyCarInfoDetailBean b = GsonUtils.fromJson(res, UploadBuyCarInfoDetailBean.class);
                        if (b.code == 200) {
                            view.getDetailSuccess(res);
                        } else {
                            view.getDetailFailed(b.message);
                        }
                    }
                });

    }

    /**
     * carNumber is sent under the id parameter of the same query endpoint as getDetail; the reply
     * is parsed as MyCarBargainingListBean only to read its code and message, and getPriceSuccess
     * receives the raw string.
     */
    public void getPrice(String carNumber) {
        lssUserUtil = new LssUserUtil(view.getContext());
        user = lssUserUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot/ntocc/sysLoanInfo/queryById")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("id", carNumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        MyCarBargainingListBean b = GsonUtils.fromJson(res, MyCarBargainingListBean.class);
                        if (b.code == 200) {
                            view.getPriceSuccess(res);
                        } else {
                            view.getPriceFailed(b.message);
                        }
                    }
                });
    }
}
