/*
 * Drives a CTOilsView screen for oil products and refuelling records. It covers paged lists of
 * both, product add, edit, delete and shelf-status changes, and dictionary lookups. Every method
 * that sends the X-Access-Token header calls QueryShipperInfo first, which refreshes loginUser
 * from the stored login using the view's context; getTypeData sends no token and skips it. Each
 * reply is parsed only to read its code and message. Lists hand the unparsed body to success,
 * while writes hand back only the server's message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.OilsBean;
import com.zalralia.huoladuo.bean.OilsOrderBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CTOilsView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

public class CTOilsPresenter extends BasePresenterImp<CTOilsView> {

    /**
     * Null until QueryShipperInfo first runs; reading the token before then would throw, so each
     * method calls it before building its request.
     */
    LSSLogin loginUser;
    LssUserUtil userUtil;

    /**
     * 油品信息列表
     * @param current
     * @param pageSize
     * @param partsName
     * @param status
     */
    public void getData(int current, int pageSize,String partsName,String status) {
        // partsName is sent as the oilName filter and status as isShelf, alongside pageNo and pageSize.
        QueryShipperInfo();
        // Both list requests report a non-200 code through error with the server message, whereas
        // getTypeData reports nothing in that case.
        OkGo.<String>get("https://server.example/jeecg-boot//oilinfo/sysOilInfo/queryList")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("pageNo",current)
                .params("pageSize",pageSize)
                .params("oilName",partsName)
                .params("isShelf",status)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 String content =  response.body().toString();

                                 OilsBean res = GsonUtils.fromJson(content, OilsBean.class);
                                 if (res.getCode().intValue() == 200) {
                                     view.success(content);
                                 }else{
                                     view.error(res.getMessage());
                                 }
                             }

                         });
    }

    //删除油品
    public void delete(String id) {
        QueryShipperInfo();
        // The raw map is serialized to a JSON object, so delete("42") sends {"id":"42"} as the PUT
        // body rather than as a query parameter.
        Map map=new HashMap();
        map.put("id",id);

        OkGo.<String>put("https://server.example/jeecg-boot//oilinfo/sysOilInfo/deleteCommodity")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .tag("sysPartsInfo/sysPartsInfo/deleteCommodity")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 OilsBean res = GsonUtils.fromJson(response.body().toString(), OilsBean.class);
                                 // Whatever the code, the server message goes to responseStr, so
                                 // the view receives the outcome text for both success and
                                 // failure.
                                 if (res.getCode().intValue() == 200) {
                                     view.responseStr(res.getMessage());
                                 } else {
                                     view.responseStr(res.getMessage());
                                 }
                             }

                         });
    }

    //修改油品状态
    public void editaOilStatus(String id,Integer status) {
        QueryShipperInfo();
        // For example, editaOilStatus("42", 1) sends {"id":"42","isShelf":1}, with status written
        // as a JSON number.
        Map map=new HashMap();
        map.put("id",id);
        map.put("isShelf",status);

        OkGo.<String>put("https://server.example/jeecg-boot//oilinfo/sysOilInfo/editaOilStatus")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .tag("sysPartsInfo/sysPartsInfo/deleteCommodity")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OilsBean res = GsonUtils.fromJson(response.body().toString(), OilsBean.class);
                        // As in delete, both branches pass the message to responseStr.
                        if (res.getCode().intValue() == 200) {
                            view.responseStr(res.getMessage());
                        } else {
                            view.responseStr(res.getMessage());
                        }
                    }

                });
    }

    /**
     * 编辑油品
     * @param strCommodity
     */
    public void edit(String strCommodity) {
        // strCommodity is sent as-is; on code 200 success gets the message, so success carries
        // either a list body or a message depending on which method made the request.
        QueryShipperInfo();
        OkGo.<String>put("https://server.example/jeecg-boot//oilinfo/sysOilInfo/edit")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(strCommodity)
                .tag("sysPartsInfo/sysPartsInfo/deleteCommodity")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 OilsBean res = GsonUtils.fromJson(response.body().toString(), OilsBean.class);
                                 if (res.getCode().intValue() == 200) {
                                     view.success(res.getMessage());
                                 }else{
                                     view.error(res.getMessage());
                                 }
                             }

                         });
    }

    /**
     * 添加油品
     * @param strCommodity
     */
    public void add(String strCommodity) {
        // Unlike the other oil calls, the reply is read as MerchantTypeBean, whose getCode
        // compares directly with 200; the server message goes to success or error.
        QueryShipperInfo();
        OkGo.<String>post("https://server.example/jeecg-boot//oilinfo/sysOilInfo/add")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(strCommodity)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 MerchantTypeBean res = GsonUtils.fromJson(response.body().toString(), MerchantTypeBean.class);
                                 if (res.getCode() == 200) {
                                     view.success(res.getMessage());
                                 }else{
                                     view.error(res.getMessage());
                                 }
                             }

                         });
    }

    /**
     * flag is both the dictCode sent and the first argument to partsTypeSuccess, so the view can
     * tell which dictionary each answer belongs to when several lookups overlap.
     */
    public void getTypeData(String flag) {
        OkGo.<String>get("https://server.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode",flag)
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 String content =  response.body().toString();

                                 MerchantTypeBean orderBean = GsonUtils.fromJson(content, MerchantTypeBean.class);
                                 if (orderBean.getCode() == 200) {
                                     view.partsTypeSuccess(flag,orderBean);
                                 }
                             }

                         });
    }


    /**
     * 获取加油记录
     * @param current
     * @param pageSize
     * @param Pstatus
     * @param matchingField
     */
    public void getCTData(int current, int pageSize,String Pstatus,String matchingField) {
        // Pstatus is sent as orderStatus and matchingField as serialNumber; the reply is parsed as
        // OilsOrderBean through its public code and message fields.
        QueryShipperInfo();
        OkGo.<String>get("https://server.example/jeecg-boot//sysOilRecord/sysOilRecord/queryList")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("pageNo",current)
                .params("pageSize",pageSize)
                .params("orderStatus",Pstatus)
                .params("serialNumber",matchingField)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 String content =  response.body().toString();

                                 OilsOrderBean res = GsonUtils.fromJson(content, OilsOrderBean.class);
                                 if (res.code == 200) {
                                     view.success(content);
                                 }else{
                                     view.error(res.message);
                                 }
                             }

                         });
    }

    /**
     * Creates a new LssUserUtil on each call and needs a non-null view; being public, it can also
     * be run directly by a caller before reading loginUser.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
    }
}
