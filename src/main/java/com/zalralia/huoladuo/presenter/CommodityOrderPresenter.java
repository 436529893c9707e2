/*
 * Fetches a page of parts orders filtered by status and orderNumber and hands the outcome to the
 * CommodityOrderView. getData calls QueryShipperInfo first, so the X-Access-Token header uses the
 * stored login. OkGo then delivers the reply to either onSuccess or onError.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CommodityOrderBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CommodityOrderView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class CommodityOrderPresenter extends BasePresenterImp<CommodityOrderView> {

    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * pageNo and pageSize go out unchanged as query parameters; for example, 1 and 10 request the
     * first ten orders. status and orderNumber are sent as given.
     */
    public void getData(int pageNo, int pageSize,String status,String orderNumber) {
        QueryShipperInfo();
        OkGo.<String>get("https://app.example/jeecg-boot/sysOrderManagement/sysOrderManagement/queryListForPc")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .params("status",status)
                .params("orderNumber",orderNumber)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        CommodityOrderBean commodityOrderBean = GsonUtils.fromJson(body, CommodityOrderBean.class);
                        if (commodityOrderBean.getCode() == 200) {
                            // On code 200 the raw body goes to the view for its own parsing. Other
                            // codes reach the view's error with the server's message.
                            view.success(body);
                        } else if (view != null) view.error(commodityOrderBean.getMessage());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs the base StringCallback handling before reporting a fixed
                        // retry-later message. Transport failures therefore never reach the
                        // server-message path in onSuccess.
                        super.onError(response);
                        if (view != null) view.error("服务器繁忙,请稍后再试");
                    }
                });
    }

    /**
     * Stores the login read from the view's context in loginInfo. The view must be attached when
     * this runs.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
    }
}
