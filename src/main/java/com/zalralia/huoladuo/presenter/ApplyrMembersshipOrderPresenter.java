/*
 * Fetches one page of membership applications, filtered by application progress and application
 * number, and hands the raw JSON or an error text to the view. getData first calls
 * QueryShipperInfo to load the logged-in user into the shared login field, then sends a GET with
 * the token header and the paging and filter parameters. The parsed code chooses between
 * view.success with the body and view.error with the server's message. A failed request shows a
 * fixed busy-server message instead.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ApplyrMembersshipBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ApplyrMembersshipOrderView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class ApplyrMembersshipOrderPresenter extends BasePresenterImp<ApplyrMembersshipOrderView> {
    /**
     * Built from the view's context by QueryShipperInfo and replaced on every getData call.
     */
    LssUserUtil userUtil;
    LSSLogin login;

    public void getData(
            int pageNo,
            int pageSize,
            String applicationProgress,
            String applicationNumber){
        // Must run before the request is built, because the header below reads the token from the
        // login it fills.
        QueryShipperInfo();
        OkGo.<String>get("https://api.example/jeecg-boot/tmsMembershipApplication/tmsMembershipApplication/queryList")
                .headers("X-Access-Token",login.getResult().getToken())
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .params("applicationProgress",applicationProgress)
                .params("applicationNumber",applicationNumber)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is kept as text so the same string can be both parsed here and
                        // handed to the view unchanged.
                        String body = response.body().toString();
                        ApplyrMembersshipBean resultbean = GsonUtils.fromJson(body, ApplyrMembersshipBean.class);
                        // Only code 200 reaches the view's success. Other codes reach its error
                        // with the server's message.
                        if (resultbean.getCode()==200){
                            view.success(body);
                        } else if (view != null) view.error(resultbean.getMessage());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures show a fixed busy-server message rather than the
                        // exception's text.
                        if (view != null) view.error("服务器繁忙,请稍后再试");
                    }
                });
    }

    /**
     * Loads the stored user into login; it needs an attached view for its context, and getData
     * depends on it running first.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
    }

}
