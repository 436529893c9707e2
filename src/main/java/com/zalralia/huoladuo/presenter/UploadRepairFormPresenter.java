/*
 * Uploads a repair order, loads a merchant's repair list and fetches one repair form's details,
 * all over OkGo with the stored user's token in X-Access-Token. Each method rebuilds LssUserUtil
 * from the view's context before sending, so the view must be attached. Replies are decoded with
 * Gson only to read code and message. On code 200 the list and detail calls hand the view the raw
 * JSON text to parse itself, while Upload passes only the server message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.RepairFormDetailBean;
import com.zalralia.huoladuo.bean.RepairFormDictBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.UploadRepairFormView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class UploadRepairFormPresenter extends BasePresenterImp<UploadRepairFormView> {
    /**
     * Reassigned by every method from the user stored at call time.
     */
    LSSLogin loginUser;
    LssUserUtil userUtil;

    public void Upload(String body) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        // PUTs the caller's JSON string unchanged. Only onSuccess is overridden, so a request that
        // fails before any reply reaches no view callback.
        OkGo.<String>put("https://freight-api.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/uploadRepairOrder")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.UploadSuccess(res.message);
                        } else
                            view.UploadFailed(res.message);
                    }

                });
    }

    /**
     * The argument is sent as the merchantId parameter. pageSize is fixed at 200, and no further
     * page is ever requested.
     */
    public void getdictItemData(String meterCode) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        OkGo.<String>get("https://freight-api.example/jeecg-boot/sysMerchant/querRepair")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("pageSize", 200).params("merchantId",meterCode)

                .tag("sysMerchant/querRepair")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Calling toString on the String body returns the same text.
                        String body = response.body().toString();
                        RepairFormDictBean bean = GsonUtils.fromJson(body, RepairFormDictBean.class);
                        if (bean.code == 200) {
                            view.dataSuccess(body);
                        } else
                            view.dataError(bean.message);
                    }

                });
    }

    public void getDetail(String id) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        // The id is sent as a query parameter; on success the view gets the full body, not the
        // bean.
        OkGo.<String>get("https://freight-api.example/jeecg-boot/sysMerchantsManagement/sysMerchantsManagement/repairFormDetails")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        RepairFormDetailBean res = GsonUtils.fromJson(body, RepairFormDetailBean.class);
                        if (res.code == 200) {
                            view.getDetailSuccess(body);
                        } else
                            view.getDetailError(res.message);
                    }
                });
    }
}
