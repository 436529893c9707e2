/*
 * Loads the user's refuel records page by page and uploads the approval form for one record, both
 * through OkGo with the saved login token. A list body is parsed into OilsOrderBean only to check
 * its code, then passed raw to the view callback chosen by type. An upload reply is read as Res,
 * and only its message reaches the view.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.OilsOrderBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.GasRecordView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Presenter of the refuel records: the list page by page and uploading a record's approval form.
 */
public class GasRecordPresenter extends BasePresenterImp<GasRecordView> {

    /**
     * 加油记录；type 1 success，2 refresh，3 loadMore
     */
    public void getData(int pageNo, int pageSize, int type) {
        // The login is read at call time, so each page request carries the token stored at that
        // moment.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Only the paging parameters are sent with the token; no filter narrows the list.
        OkGo.<String>get("https://server.example/jeecg-boot/sysOilRecord/sysOilRecord/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag("sysOilRecord/sysOilRecord/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content = response.body();
                        OilsOrderBean bean = GsonUtils.fromJson(content, OilsOrderBean.class);
                        if (bean.code == 200) {
                            // On code 200, type 1 goes to success, 2 to refresh and 3 to loadMore.
                            // For example, getData(2, 20, 3) appends page 2 through loadMore.
                            // Other types deliver nothing.
                            if (type == 1) {
                                if (view != null) view.success(content);
                            } else if (type == 2) {
                                if (view != null) view.refresh(content);
                            } else if (type == 3) {
                                if (view != null) view.loadMore(content);
                            }
                        } else {
                            // A non-200 code sends the server message to failed whatever the type.
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }

    /**
     * 上传加油审批单；服务器消息交给 uploadSuccess / uploadFailed
     */
    public void upload(String json) {
        // The caller builds the whole JSON, and upJson posts it as the body unchanged.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>post("https://server.example/jeecg-boot/sysMerchant/uploadOilRecord")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        // On code 200 uploadSuccess gets the server message, otherwise
                        // uploadFailed does; the body itself never reaches the view.
                        if (res.code == 200) {
                            view.uploadSuccess(res.message);
                        } else {
                            view.uploadFailed(res.message);
                        }
                    }
                });
    }
}
