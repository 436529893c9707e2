/*
 * Uploads an inspection's contract document, edits an inspection record and fetches an inspection
 * by id, reporting to an UploadDetectionContractView. Every method reads the stored login user on
 * the view's context for its X-Access-Token header, so a view and a logged-in user must exist
 * first. Upload and CTUpload share the same success and failure callbacks, so the view cannot tell
 * which of the two answered.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.UploadDetectionDetailBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.UploadDetectionContractView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class UploadDetectionContractPresenter extends BasePresenterImp<UploadDetectionContractView> {

    LSSLogin loginUser;
    LssUserUtil userUtil;

    public void Upload(String body) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        // The body is the caller's JSON string, sent as is. A reply with code 200 reports the
        // server message as success; any other code reports it as failure.
        OkGo.<String>put("https://freight-api.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/contractDocument")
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
     * Same flow as Upload, but it PUTs the body to the edit endpoint instead of the contract
     * document endpoint.
     */
    public void CTUpload(String body) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        OkGo.<String>put("https://freight-api.example/jeecg-boot//syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit")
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

    public void getDetail(String id) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        // The id is sent as a query parameter on a GET.
        OkGo.<String>get("https://freight-api.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryByInspectionId")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the other detail loaders, this one hands the view the parsed bean
                        // rather than the raw JSON text.
                        UploadDetectionDetailBean res = GsonUtils.fromJson(response.body(), UploadDetectionDetailBean.class);
                        if (res.code == 200) {
                            view.getDetailSuccess(res);
                        } else
                            view.getDetailFailed(res.message);

                    }
                });
    }
}
