/*
 * Submits a self-service repair request as JSON and loads the repair_type dictionary, reporting
 * both to a NormalView. Each method reads the stored user through a new LssUserUtil built from the
 * view's context and sends its token as X-Access-Token. The reply's code decides the callback: on
 * 200 getData passes the server's message to Success, while the dictionary call passes the raw
 * body to dataSuccess. Any other code sends the message to Error or dataError.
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
import com.zalralia.huoladuo.ui.view.NormalView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class AppointRepairBySelfPresenter extends BasePresenterImp<NormalView> {

    /**
     * Unlike the other appointment presenters, a successful submit hands Success the server
     * message, not the body.
     */
    public void getData(String json) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin login = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/selfAdd")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .tag("sysMerchantsManagement/sysMerchantsManagement/selfAdd")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        Res fromJson = GsonUtils.fromJson(body, Res.class);
                        if (fromJson.code == 200) {
                            // Callers of Success here receive message text, so they must not try
                            // to parse it as JSON.
                            view.Success(fromJson.message);
                        } else {
                            view.Error(fromJson.message);
                        }
                    }
                });
    }


    /**
     * 获取字典数据
     */
    public void getdictItemData() {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin login = userUtil.getUser();
        // The dictionary is chosen by code rather than by ids, so this call takes no arguments.
        OkGo.<String>get("https://api.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageSize", 200)
                .params("dictCode", "repair_type")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        // The reply is parsed with MerchantTypeBean and read through its getters,
                        // not with DictBean.
                        MerchantTypeBean dictBean = GsonUtils.fromJson(body, MerchantTypeBean.class);

                        // On 200 the whole raw body is forwarded; any other code forwards only
                        // getMessage().
                        if (dictBean.getCode() == 200) {
                            view.dataSuccess(body);
                        } else {
                            view.dataError(dictBean.getMessage());
                        }
                    }
                });
    }
}
