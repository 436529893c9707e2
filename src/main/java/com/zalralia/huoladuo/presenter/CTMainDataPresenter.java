/*
 * Serves a CTMaintainDataView screen with a paged list, a batch delete and an edit upload, each
 * sent with the logged-in user's token. QueryShipperInfo loads that user into loginUser and must
 * run before the token is read, so every request method calls it first. Replies are parsed as
 * CommodityOrderBean only to read code and message. On code 200 the list passes the raw body to
 * success and stays silent otherwise. Delete sends the message to deleteSuccess and edit to
 * responseStr, or both to error when the code is not 200.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CommodityOrderBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CTMaintainDataView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class CTMainDataPresenter extends BasePresenterImp<CTMaintainDataView> {

    LSSLogin loginUser;
    LssUserUtil userUtil;

    /**
     * Needs an attached view for its context; it replaces both fields on each call, so the values
     * from the latest call are the ones the next request reads.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();

    }

    /**
     * current becomes pageNo, and the view receives the body unparsed.
     */
    public void getData(int current, int pageSize,String fuzzyquery) {
        QueryShipperInfo();
        OkGo.<String>get("https://server.example/jeecg-boot/sysOrderManagement/sysOrderManagement/queryListForPc")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                    .params("pageNo",current)
                    .params("pageSize",pageSize)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 String content =  response.body().toString();

                                 CommodityOrderBean res = GsonUtils.fromJson(content, CommodityOrderBean.class);
                                 // getCode is boxed; intValue unboxes it for the 200 check.
                                 if (res.getCode().intValue() == 200) {
                                     view.success(content);
                                 }
                             }

                         });
    }

    /**
     * ids is sent as one query parameter exactly as passed.
     */
    public void delete(String ids) {
        QueryShipperInfo();
        OkGo.<String>delete("https://server.example/jeecg-boot/sysMerchantsInformation/sysMerchantsInformation/deleteBatch")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("ids", ids)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 CommodityOrderBean res = GsonUtils.fromJson(response.body().toString(), CommodityOrderBean.class);
                                 if (res.getCode().intValue() == 200) {
                                     view.deleteSuccess(res.getMessage());
                                 } else {
                                     view.error(res.getMessage());
                                 }
                             }

                         });
    }

    /**
     * No index is taken here, so responseStr is given 0 alongside the message.
     */
    public void editAndSaveData(String strCommodity) {
        QueryShipperInfo();
        OkGo.<String>put("https://server.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/edit")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(strCommodity)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 CommodityOrderBean res = GsonUtils.fromJson(response.body().toString(), CommodityOrderBean.class);
                                 if (res.getCode().intValue() == 200) {
                                     view.responseStr(res.getMessage(),0);
                                 }else{
                                     view.error(res.getMessage());
                                 }
                             }

                         });
    }


}
