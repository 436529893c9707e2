/*
 * Loads one page of study videos of a given stuvideoType for the signed-in user and passes the raw
 * JSON reply to a list view. The caller's load mode chooses the callback. The reply is parsed only
 * to read its status through the bean's getters.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.StudyVideoListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class StudyVideoListPresenter extends BasePresenterImp<ReView> {
    /**
     * type decides the callback on a 200 reply: 1 means success, 2 refresh, 3 loadMore; other
     * values make no view call.
     */
    public void getData(int pageNo, int pageSize, String stuvideoType, final int type) {
        //得到登录的信息
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // A stored login is required because its token is read without a check; stuvideoType is
        // sent as a string query parameter.
        OkGo.<String>get("https://api.freight.example/jeecg-boot/stuvideomanagement/stuVideoManagement/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("stuvideoType", stuvideoType)
                .tag("stuvideomanagement/stuVideoManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw body, not the parsed bean, is handed to the view on success.
                        String res = response.body().toString();
                        StudyVideoListBean b = GsonUtils.fromJson(res, StudyVideoListBean.class);
                        if (b.getCode() == 200) {
                            if (type == 1) {
                                // The null check on view covers the success paths and the
                                // failure branch.
                                if (view != null) {
                                    view.success(res);
                                }
                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(res);
                                }
                            } else if (type == 3) {
                                if (view != null) {
                                    view.loadMore(res);
                                }
                            }

                        } else {
                            // A non-200 code sends the message from getMessage to failed, whatever
                            // type was passed.
                            if (view != null) view.failed(b.getMessage());
                        }
                    }
                });
    }
}
