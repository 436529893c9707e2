/*
 * Supplies a PublishRentCarView with vehicle type and car brand lists, both from one dictionary
 * endpoint, and posts a new rental listing. getCarType and getCarBrand reread the stored login
 * into the shared fields. publishRentCar reuses those fields, so one of the two lookups must run
 * on this presenter before it.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.PublishRentCarView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class PublishRentCarPresenter extends BasePresenterImp<PublishRentCarView> {
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * pageSize 200 asks for up to 200 entries in one page, so the picker needs no paging. The list
     * is chosen by dictCode vehicle_type.
     */
    public void getCarType() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageSize", 200)
                .params("dictCode", "vehicle_type")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body goes straight to Gson, and the whole bean is passed to the view
                        // on code 200.
                        MerchantTypeBean typeBean = GsonUtils.fromJson(response.body(), MerchantTypeBean.class);
                        if (typeBean.getCode() == 200) {
                            view.getCarTypeSuccess(typeBean);
                        } else {
                            view.getCarTypeFailed(typeBean.getMessage());
                        }
                    }
                });
    }
    /**
     * This is the same request as getCarType except for dictCode car_brand; results go to the
     * brand callbacks.
     */
    public void getCarBrand() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageSize", 200)
                .params("dictCode", "car_brand")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MerchantTypeBean typeBean = GsonUtils.fromJson(response.body(), MerchantTypeBean.class);
                        if (typeBean.getCode() == 200) {
                            view.getCarBrandSuccess(typeBean);
                        } else {
                            view.getCarBrandFailed(typeBean.getMessage());
                        }
                    }
                });
    }
    /**
     * loginInfo is only assigned in getCarType and getCarBrand. Until one of them has run, it is
     * null and building the header throws.
     */
    public void publishRentCar(String json){
        OkGo.<String>post("https://api.example/jeecg-boot/sysLeasecarManagement/sysLeasecarManagement/add")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        Res res = GsonUtils.fromJson(body, Res.class);
                        // Only the message reaches the view, on success as well as on failure.
                        if (res.code==200){
                            view.publishRentCarSuccess(res.message);
                        }else {
                            view.publishRentCarFailed(res.message);
                        }
                    }
                });
    }
}
