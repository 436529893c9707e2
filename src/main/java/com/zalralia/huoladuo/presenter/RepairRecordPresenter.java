/*
 * Serves a repair-record screen with four requests that all reply to one ReView: a paged record
 * list by merchantsState, a list also filtered by safetyMaintainNumber, the payment_method
 * dictionary, and a PUT that submits an edited record as JSON. The view callbacks take different
 * meanings per request: loadMore also carries the dictionary JSON, and success and refresh carry
 * the submit result message. Every request except the dictionary lookup sends the stored login
 * token.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.RepairRecordBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class RepairRecordPresenter extends BasePresenterImp<ReView> {

    /**
     * Type 1, 2 or 3 selects success, refresh or loadMore once the response has code 200.
     */
    public void getData(int pageno, int pageSize, String merchantsState, final int type) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://backend.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/queryListForAPP")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageno)
                .params("pageSize", pageSize)
                .params("merchantsState", merchantsState)
                .tag("sysMerchantsManagement/sysMerchantsManagement/queryListForAPP")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        RepairRecordBean bean = GsonUtils.fromJson(data, RepairRecordBean.class);
                        // Non-200 codes send the server message to failed, while a code-200
                        // response with another type reaches no callback.
                        if (bean.code == 200) {
                            if (type == 1) {
                                if (view != null)
                                    view.success(data);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(data);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(data);
                            }
                        } else {
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }
    /**
     * Queries a different endpoint from getData and answers through success on code 200, with no
     * type parameter to pick refresh or loadMore.
     */
    public void getCTData(int pageno, int pageSize, String merchantsState, String safetyMaintainNumber) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://backend.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageno)
                .params("pageSize", pageSize)
                .params("merchantsState", merchantsState)
                .params("safetyMaintainNumber",safetyMaintainNumber)
                .tag("sysMerchantsManagement/sysMerchantsManagement/queryListForAPP")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        RepairRecordBean bean = GsonUtils.fromJson(data, RepairRecordBean.class);
                        if (bean.code == 200) {
                            view.success(data);
                        } else {
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }
    /**
     * Requests the dictionary entries for the payment_method code without a token header and reads
     * the reply as a MerchantTypeBean.
     */
    public void getTypeData  () {
        OkGo.<String>get("https://backend.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode","payment_method")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        MerchantTypeBean bean = GsonUtils.fromJson(data, MerchantTypeBean.class);
                        // On code 200 the dictionary JSON goes to loadMore, so a view using this
                        // presenter has to tell dictionary data from a list page in that callback;
                        // other codes produce no callback.
                        if (bean.getCode() == 200) {
                            view.loadMore(data);
                        }
                    }
                });
    }

    //提交
    public void deliver(String json) {
        final LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // The json string is sent unchanged as the body of an HTTP PUT, with the token in the
        // X-Access-Token header.
        OkGo.<String>put("https://backend.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/edit")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        MerchantTypeBean merchantDeBean = GsonUtils.fromJson(data, MerchantTypeBean.class);
                        // Code 200 passes the server message to success, and any other code passes
                        // it to refresh, so for this call refresh reports a rejected submit.
                        if (merchantDeBean.getCode() == 200) {
                            view.success(merchantDeBean.getMessage());
                        } else {
                            view.refresh(merchantDeBean.getMessage());
                        }
                    }
                });

    }

}
