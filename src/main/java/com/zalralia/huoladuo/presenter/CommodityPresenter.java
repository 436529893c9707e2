/*
 * Lists, deletes and changes the status of parts records for the CommodityView. Every method calls
 * QueryShipperInfo first, so the X-Access-Token header uses the stored login held in loginInfo.
 * Delete and edit build a small map, serialize it with GsonUtils.toJson and send it by PUT. Their
 * replies go to view.responseStr whatever the code, so the view sees the server message on success
 * and failure alike.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CommodityBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CommodityView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

public class CommodityPresenter extends BasePresenterImp<CommodityView> {

    /**
     * Refreshed by QueryShipperInfo at the start of each request, so every call uses the currently
     * stored login.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    //获取配件列表数据
    public void getData(int pageNo, int pageSize,String state,String partsName) {
        QueryShipperInfo();
        // The query sends pageNo, pageSize, partsStatus and partsName. On code 200 the raw body goes to the
        // view, and other codes call nothing.
        OkGo.<String>get("https://app.example/jeecg-boot/sysPartsInfo/sysPartsInfo/queryList")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .params("partsStatus",state)
                .params("partsName",partsName)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        CommodityBean commodityBean = GsonUtils.fromJson(body, CommodityBean.class);
                        if(commodityBean.getCode() == 200){
                            view.success(body);
                        }
                    }
                });
    }


    //删除配件接口
    public void delete(String str) {
        QueryShipperInfo();
        // The body holds only the id; for example, an id of "42" is sent as {"id":"42"}.
        Map<String,Object> map = new HashMap<>();
        map.put("id",str);
        OkGo.<String>put("https://app.example/jeecg-boot/sysPartsInfo/sysPartsInfo/deleteCommodity").headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .tag("sysPartsInfo/sysPartsInfo/deleteCommodity")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommodityBean deleteCommodity = GsonUtils.fromJson(response.body().toString(), CommodityBean.class);
                        // Both branches make the same call, so the outcome is told to the view
                        // only through the message text.
                        if (deleteCommodity.getCode() == 200) {
                            view.responseStr(deleteCommodity.getMessage());
                        }else {
                            view.responseStr(deleteCommodity.getMessage());
                        }
                    }
                });
    }

    //修改配件状态
    public void edit(String id,Integer partsStatus) {
        QueryShipperInfo();
        // Sends id and partsStatus together. For example, id "42" with status 1 serializes to a
        // two-key object; key order follows HashMap iteration, which JSON readers do not rely on.
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("partsStatus",partsStatus);
        OkGo.<String>put("https://app.example/jeecg-boot//sysPartsInfo/sysPartsInfo/edit").headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .tag("sysPartsInfo/sysPartsInfo/deleteCommodity")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommodityBean deleteCommodity = GsonUtils.fromJson(response.body().toString(), CommodityBean.class);
                        // Both branches call responseStr, so the view receives the message
                        // regardless of the code.
                        if (deleteCommodity.getCode() == 200) {
                            view.responseStr(deleteCommodity.getMessage());
                        }else {
                            view.responseStr(deleteCommodity.getMessage());
                        }
                    }
                });
    }

    /**
     * Rebuilds LssUserUtil from view.getContext() on every call and caches the stored login for
     * the header of the request that follows.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
    }
}
