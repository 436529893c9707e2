/*
 * Sends merchant-settlement requests to the backend with OkGo and reports the results to a
 * MerchantSettlelView. One POST submits a merchant, two GETs fetch dictionary items and another
 * POST adds a dictionary entry. Every method first reloads the stored login from LssUserUtil into
 * the shared fields and sends its token in the X-Access-Token header, so a logged-in user with a
 * token must exist before any call. Each callback parses the body into a bean only to read its
 * code field: 200 goes to the view's success method and any other code goes to its error method
 * with the server message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.AddDictResultBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.MerchantSettlelView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MerchantSettlePresenter extends BasePresenterImp<MerchantSettlelView> {


    /**
     * Reassigned at the start of every request method, so they hold whichever login was loaded
     * last; no method here reads them outside the method that set them.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * Posts the caller's JSON body unchanged to the merchant add endpoint. It reads
     * view.getContext() before sending, so a view must be attached. On body code 200 the view gets
     * the whole raw JSON string; otherwise it gets only the server message.
     */
    public void getData(String body) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://server.example/jeecg-boot/sysMerchant/add")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(body)
                .tag("sysMerchant/add")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a network failure or a non-2xx HTTP status
                    // reaches none of the view's methods.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        Res res = GsonUtils.fromJson(result,Res.class);
                        if(res.code == 200){
                            view.Success(result);
                        }else {
                            view.Error(res.message);
                        }
                    }
                });
    }


    /**
     * Fetches up to 200 entries of the fixed merchant_type dictionary in a single page and hands
     * the raw JSON to dataSuccess.
     */
    public void getdictItemData(){
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("pageSize",200)
                .params("dictCode","merchant_type")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        MerchantTypeBean beans =  GsonUtils.fromJson(result, MerchantTypeBean.class);
                        if (beans.getCode() == 200){
                            view.dataSuccess(result);
                        }else {
                            view.dataError(beans.getMessage());
                        }

                    }
                });
    }



    /**
     * Sends the same query as getdictItemData for any dictCode the caller gives. It parses the
     * reply with the same MerchantTypeBean just to read code and message, and reports through the
     * getRepairOrDetectionDictData callbacks instead.
     */
    public void getdictItemDataByDictCode(String dictCode){
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .params("pageSize",200)
                .params("dictCode",dictCode)
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        MerchantTypeBean beans =  GsonUtils.fromJson(result, MerchantTypeBean.class);
                        if (beans.getCode() == 200){
                            view.getRepairOrDetectionDictDataSuccess(result);
                        }else {
                            view.getRepairOrDetectionDictDataFailed(beans.getMessage());
                        }

                    }
                });
    }

    /**
     * Posts a new dictionary item. Unlike the other methods it sets no tag, so it cannot be
     * cancelled by tag. On success the view receives the parsed AddDictResultBean rather than the
     * raw string.
     */
    public void AddNewDict(String body){
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://server.example/jeecg-boot/sys/dictItem/addMerchant")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        AddDictResultBean addResult = GsonUtils.fromJson(result,AddDictResultBean.class);
                        if(addResult.code == 200){
                            view.addDictSuccess(addResult);
                        }else {
                            view.addDcitFailed(addResult.message);
                        }
                    }

                });

    }

}
