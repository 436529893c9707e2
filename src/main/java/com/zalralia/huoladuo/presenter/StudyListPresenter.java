/*
 * Requests one page of items filtered by serialNumber for the signed-in user and passes the raw
 * JSON reply to a list view. The caller's load mode chooses which callback receives it. The reply
 * is parsed only to read its status code and message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.StudyListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class StudyListPresenter extends BasePresenterImp<ReView> {
    /**
     * type maps a 200 reply to success (1), refresh (2) or loadMore (3); other values leave the
     * view untouched.
     */
    public void getData(int pageNo, int pageSize,String serialNumber , final int type) {
        //得到登录的信息
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // The token is read straight from the stored login, so the user must be signed in;
        // serialNumber is sent as a query parameter next to the paging values.
        OkGo.<String>get("https://api.freight.example/jeecg-boot/sysSubjectManagement/sysSubjectManagement/testSubList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("serialNumber", serialNumber)
                .tag("sysSubjectManagement/sysSubjectManagement/testSubList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw string is what reaches the view; the bean parsed from it is used
                        // only to decide between success and failure.
                        String res = response.body().toString();
                        StudyListBean b = GsonUtils.fromJson(res, StudyListBean.class);
                        if (b.code == 200) {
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
                            // A rejected request reports the server message through failed, no
                            // matter which load mode was asked for.
                            if (view != null) view.failed(b.message);
                        }
                    }
                });
    }
}
