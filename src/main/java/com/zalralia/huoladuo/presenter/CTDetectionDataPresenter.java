/*
 * Backs a CTMaintainDataView screen with four requests: a paged list, a batch delete, an edit
 * upload and a dictionary lookup. Every call except getTypeData first runs QueryShipperInfo, which
 * stores the logged-in user in loginUser so the following request can read its token; getTypeData
 * sends no token. Each reply is parsed only to check its code. The view then gets the list body,
 * the server message or the parsed dictionary bean. Failed list and dictionary lookups report
 * nothing, while delete and edit send the message to error.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CommodityOrderBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CTMaintainDataView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class CTDetectionDataPresenter extends BasePresenterImp<CTMaintainDataView> {

    /**
     * Null until QueryShipperInfo runs; each token-using method calls it first, because reading
     * the token before then would throw.
     */
    LSSLogin loginUser;
    LssUserUtil userUtil;

    /**
     * Rebuilds the user helper from the view's context on every call, so it must run while a view
     * is attached.
     */
    public void QueryShipperInfo() {
        this.userUtil = new LssUserUtil(view.getContext());
        this.loginUser = userUtil.getUser();

    }

    /**
     * current is sent as pageNo; on code 200 the whole body, not the parsed bean, goes to
     * view.success.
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
                                 // getCode returns a boxed number, unboxed here for the comparison
                                 // with 200.
                                 if (res.getCode().intValue() == 200) {
                                     view.success(content);
                                 }
                             }

                         });
    }

    /**
     * ids is sent as a single query parameter exactly as given; the reply's message goes to
     * deleteSuccess on code 200 or to error otherwise.
     */
    public void delete(String ids) {
        QueryShipperInfo();
        OkGo.<String>delete("https://server.example/jeecg-boot//syssafetyinspectioninformation/sysSafetyInspectionInformation/deleteBatch")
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
     * strCommodity is the full JSON body; Index is not sent, only echoed back to responseStr with
     * the message so the view can match the reply to an item.
     */
    public void editAndSaveData(String strCommodity,int Index) {
        QueryShipperInfo();
        OkGo.<String>put("https://server.example/jeecg-boot//syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(strCommodity)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 CommodityOrderBean res = GsonUtils.fromJson(response.body().toString(), CommodityOrderBean.class);
                                 if (res.getCode().intValue() == 200) {
                                     view.responseStr(res.getMessage(),Index);
                                 }else{
                                     view.error(res.getMessage());
                                 }
                             }

                         });
    }

    /**
     * Looks up dictionary items by code without a login token, so it does not depend on
     * QueryShipperInfo; the view gets the parsed MerchantTypeBean rather than text.
     */
    public void getTypeData(String Classification) {
        OkGo.<String>get("https://server.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode",Classification)
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 String content =  response.body().toString();

                                 MerchantTypeBean orderBean = GsonUtils.fromJson(content, MerchantTypeBean.class);
                                 if (orderBean.getCode() == 200) {
                                     view.partsTypeSuccess(orderBean);
                                 }
                             }

                         });
    }
}
