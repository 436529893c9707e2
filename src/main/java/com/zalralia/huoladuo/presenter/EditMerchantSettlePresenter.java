/*
 * Serves a merchant edit screen. It loads the merchant record by id and fetches dictionary items,
 * either the fixed merchant_type code or one the caller names, and it saves edits with a JSON PUT.
 * Each method builds its own LssUserUtil, sends the stored token and parses the body only to read
 * code. It then passes the raw JSON or the server message to EditMerchantView. Both dictionary
 * methods use the same endpoint and tag but report through different callbacks.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.EditMerchantBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.EditMerchantView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class EditMerchantSettlePresenter extends BasePresenterImp<EditMerchantView> {

    /**
     * Reads with a GET to editById. On code 200 the raw JSON, not the parsed bean, goes to
     * view.Success.
     */
    public void getData(String id) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = lssUserUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot/sysMerchant/editById")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("id", id)
                .tag("sysMerchant/editById")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        EditMerchantBean lssMerchantDetail = GsonUtils.fromJson(value, EditMerchantBean.class);
                        if (lssMerchantDetail.getCode() == 200) {
                            view.Success(value);
                        } else {
                            view.Error(lssMerchantDetail.getMessage());
                        }
                    }
                });
    }

    public void getdictItemData() {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = lssUserUtil.getUser();
        // pageSize 200 asks for one large page, and no follow-up page is ever requested.
        OkGo.<String>get("https://api.freight.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageSize", 200)
                .params("dictCode", "merchant_type")
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        MerchantTypeBean merchantBean = GsonUtils.fromJson(value, MerchantTypeBean.class);
                        if (merchantBean.getCode() == 200) {
                            view.dataSuccess(value);
                        } else {
                            view.dataError(merchantBean.getMessage());
                        }
                    }
                });
    }

    /**
     * PUTs the caller's JSON unchanged. Only the message is returned, to editSuccess or editError,
     * chosen by code.
     */
    public void EditData(String json) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = lssUserUtil.getUser();
        OkGo.<String>put("https://api.freight.example/jeecg-boot/sysMerchant/edit")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(json)
                .tag("sysMerchant/edit")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                        if (res.code == 200) {
                            view.editSuccess(res.message);
                        } else {
                            view.editError(res.message);
                        }
                    }
                });

    }

    /**
     * Same request as getdictItemData with a caller-chosen dictCode; results go to the
     * repair-or-detection callbacks. The shared tag means cancelling by it stops both methods'
     * requests.
     */
    public void getdictItemDataByDictCode(String dictCode) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = lssUserUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot/sys/dictItem/querylistByCode")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageSize", 200)
                .params("dictCode", dictCode)
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        MerchantTypeBean merchantBean = GsonUtils.fromJson(value, MerchantTypeBean.class);
                        if (merchantBean.getCode() == 200) {
                            view.getRepairOrDetectionDictDataSuccess(value);
                        } else {
                            view.getRepairOrDetectionDictDataFailed(merchantBean.getMessage());
                        }
                    }
                });
    }
}
