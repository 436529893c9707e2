/*
 * Backs a parts-order delivery screen. It fetches one order by orderNumber, loads the
 * express_company dictionary list, and posts the delivery JSON. Requests that carry the token call
 * QueryShipperInfo first, so loginInfo holds the current stored login; the dictionary lookup is
 * sent without a token. Each reply is parsed with GsonUtils, and code 200 picks the view's success
 * path. getData and getTypeData do nothing on other codes, while deliver sends the server message
 * to view.error.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CommodityOrderDeliverBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.base.CommodityOrderDeliveryView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * @Description: 查看配件订单详情
 */
public class CommodityOrderDeliveryPresenter extends BasePresenterImp<CommodityOrderDeliveryView> {
    /**
     * Filled by QueryShipperInfo before each token-carrying request and read only for the
     * X-Access-Token header.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    //获取订单详情接口
    public void getData(String orderNumber) {
        // Must run first, because the header below reads loginInfo.
        QueryShipperInfo();
        OkGo.<String>get("https://app.example/jeecg-boot/sysOrderManagement/sysOrderManagement/queryById")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("orderNumber",orderNumber)
                .tag("sysOrderManagement/sysOrderManagement/queryById")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommodityOrderDeliverBean commodityBean = GsonUtils.fromJson(response.body().toString(), CommodityOrderDeliverBean.class);
                        if(commodityBean.getCode() == 200){
                            view.success(commodityBean);
                        }
                    }
                });
    }

    //快递公司
    public void getTypeData() {
        // The express company list is delivered through the partsTypeSuccess callback, using the
        // same reply shape as the parts dictionaries.
        OkGo.<String>get("https://app.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode","express_company")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MerchantTypeBean commodityBean = GsonUtils.fromJson(response.body().toString(), MerchantTypeBean.class);
                        if(commodityBean.getCode() == 200){
                            view.partsTypeSuccess(commodityBean);
                        }
                    }
                });
    }

    //配件订单发货
    public void deliver(String partsBith) {
        QueryShipperInfo();
        // Posts the caller's JSON unchanged. On code 200 deliverStr receives the server message,
        // and any other code routes that message to view.error.
        OkGo.<String>post("https://app.example/jeecg-boot/sysOrderManagement/sysOrderManagement/deliverGoods")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(partsBith)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MerchantTypeBean commodityBean = GsonUtils.fromJson(response.body().toString(), MerchantTypeBean.class);
                        if(commodityBean.getCode() == 200){
                            view.deliverStr(commodityBean.getMessage());
                        }else{
                            view.error(commodityBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Rebuilds LssUserUtil from view.getContext() each time, so the view must still be attached
     * when a request starts.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
    }
}
