/*
 * Fetches a page of lease-car records filtered by conditionState and returns the raw JSON to a
 * ReView. The parsed bean is used only for its code and message, and type 1, 2 or 3 selects the
 * success, refresh or loadMore callback.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.RentCarRecordBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class RentCarRecordPresenter extends BasePresenterImp<ReView> {
    /**
     * Both fields are reassigned on each getData call before the token is read from login.
     */
    LSSLogin login;
    LssUserUtil userUtil;

    public void getData(int pageno, int pageSize, String conditionState, final int type) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        // The token travels in the X-Access-Token header, and the tag lets OkGo cancel the request
        // by its endpoint path.
        OkGo.<String>get("https://backend.example/jeecg-boot/sysLeasecarUserManagement/sysLeasecarUserManagement/queryListForApp")
                .headers("X-Access-Token",login.getResult().getToken())
                .params("pageNo",pageno)
                .params("pageSize",pageSize)
                .params("conditionState",conditionState)
                .tag("sysLeasecarUserManagement/sysLeasecarUserManagement/queryListForApp")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // For a StringCallback, body() is already a String, so toString yields the
                        // same text.
                        String data = response.body().toString();
                        RentCarRecordBean bean = GsonUtils.fromJson(data, RentCarRecordBean.class);
                        // A non-200 code forwards the server message to failed, while code 200
                        // with any other type value reaches no callback.
                        if (bean.code == 200) {
                            if (type == 1) {
                                if (view != null)
                                    view.success(data);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(data);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(data);
                            }
                        } else {
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }
}
