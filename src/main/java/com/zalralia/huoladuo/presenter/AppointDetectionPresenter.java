/*
 * Posts a safety-inspection request as JSON and loads dictionary items by id, reporting each
 * result to a NormalView. Both methods build a fresh LssUserUtil from the view's context, read the
 * stored user and send its token as X-Access-Token, so the view must be attached and a user must
 * be stored. Each reply is parsed only to read code and message. On 200 the raw body goes to
 * Success or dataSuccess, and otherwise the message goes to Error or dataError. The two methods
 * are independent and share no fields.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.DictBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.NormalView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class AppointDetectionPresenter extends BasePresenterImp<NormalView> {

    /**
     * Posts the JSON to APPOINT_DETECTION. On code 200 the view gets the raw body, otherwise the
     * server message.
     */
    public void getData(String json) {
        // The user is read afresh on each call, so a token stored since the last request is picked
        // up.
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin login = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/add")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .tag("sysMerchant/add")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        // Res is used only for its code and message; the view receives the
                        // unparsed body and decodes it itself.
                        Res fromJson = GsonUtils.fromJson(body, Res.class);
                        if (fromJson.code==200){
                            view.Success(body);
                        }else {
                            view.Error(fromJson.message);
                        }
                    }
                });
    }


    /**
     * 获取字典数据
     */
    public void getdictItemData(String ids) {
        // Like getData, this needs an attached view and a stored user before anything is sent.
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin login = userUtil.getUser();
        // Sends a fixed pageSize of 200 along with the caller's ids string exactly as given.
        OkGo.<String>get("https://api.example/jeecg-boot/sys/dictItem/querListByIds")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageSize", 200)
                .params("ids", ids)
                .tag("sys/dictItem/querListByIds")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        // DictBean is read only for code and message; dataSuccess still gets the
                        // raw body.
                        DictBean dictBean = GsonUtils.fromJson(body, DictBean.class);
                        if (dictBean.code == 200) {
                            view.dataSuccess(body);
                        } else {
                            view.dataError(dictBean.message);
                        }
                    }
                });

    }
}
