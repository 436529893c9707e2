/*
 * Serves a form that creates or edits a parts record. It loads an existing record by id, loads the
 * parts_type and parts_brand dictionary lists, and sends add or edit JSON. The requests that need
 * the X-Access-Token header first call QueryShipperInfo, which refreshes the userUtil and
 * loginInfo fields from the view's context; the two dictionary requests send no token. Each reply
 * is parsed with GsonUtils, and code 200 selects the success callback. The loading requests do
 * nothing on other codes, while add and edit send the server message to view.error.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CommodityBean;
import com.zalralia.huoladuo.bean.CommodityUpdateBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CommodityAddView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class CommodityAddPresenter  extends BasePresenterImp<CommodityAddView>{

    /**
     * Set only by QueryShipperInfo, which must run before any request reads loginInfo for the
     * token.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;


    //获取编辑数据接口
    public void getDataId(String id) {
        // Runs before the request is built, because the header reads loginInfo.
        QueryShipperInfo();
        OkGo.<String>get("https://app.example/jeecg-boot//sysPartsInfo/sysPartsInfo/queryById")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("id",id)
                .tag("/sysPartsInfo/sysPartsInfo/queryById")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommodityUpdateBean commodityUpdateBean = GsonUtils.fromJson(response.body().toString(), CommodityUpdateBean.class);
                        if(commodityUpdateBean.getCode() == 200){
                            view.queryByIdSuccess(commodityUpdateBean);
                        }
                    }
                });
    }

    //获得配件类型
    public void getTypeData() {
        // This is the same dictionary lookup as getSignData, differing only in dictCode and view
        // callback. Both carry the same OkGo tag, so cancelling by that tag stops either one.
        OkGo.<String>get("https://app.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode","parts_type")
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

    //获得配件的品牌
    public void getSignData() {
        OkGo.<String>get("https://app.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode","parts_brand")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MerchantTypeBean commodityBean = GsonUtils.fromJson(response.body().toString(), MerchantTypeBean.class);
                        if(commodityBean.getCode() == 200){
                            view.partsSignSuccess(commodityBean);
                        }
                    }
                });
    }

    //添加配件
    public void add(String st) {
        QueryShipperInfo();
        // The caller's JSON text is posted as is. The reply is parsed as MerchantTypeBean only for
        // its code and message.
        OkGo.<String>post("https://app.example/jeecg-boot//sysPartsInfo/sysPartsInfo/add")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(st)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MerchantTypeBean commodityBean = GsonUtils.fromJson(response.body().toString(), MerchantTypeBean.class);
                        if(commodityBean.getCode() == 200){
                            view.success(commodityBean.getMessage());
                        }else{
                            view.error(commodityBean.getMessage());
                        }
                    }
                });
    }

    //编辑配件，
    public void edit(String st) {
        QueryShipperInfo();
        // Uses PUT with the same body form as add. The reply is parsed as CommodityBean for its
        // code and message.
        OkGo.<String>put("https://app.example/jeecg-boot//sysPartsInfo/sysPartsInfo/edit")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(st)
                .tag("sysPartsInfo/sysPartsInfo/deleteCommodity")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CommodityBean commodityBean = GsonUtils.fromJson(response.body().toString(), CommodityBean.class);
                        if(commodityBean.getCode() == 200){
                            view.success(commodityBean.getMessage());
                        }else{
                            view.error(commodityBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates a new LssUserUtil from view.getContext() on every call and caches the stored login
     * in loginInfo, so the view must be attached when this runs.
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
    }
}
