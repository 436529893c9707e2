/*
 * Queries a paged lease-car list filtered by area, model name and sort options, and checks whether
 * the user is settled as a merchant of a given type. Both requests send the token from the stored
 * login, which each call reloads into the login and userUtil fields. The list request returns raw
 * JSON through the callback its type selects, while the merchant check passes the parsed
 * IsSettleBean.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.IsSettleBean;
import com.zalralia.huoladuo.bean.RentCarListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.RentCarListView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class RentCarListPresenter extends BasePresenterImp<RentCarListView> {
    /**
     * Both fields are overwritten at the start of each request, so they hold the values from the
     * latest call.
     */
    LSSLogin login;
    LssUserUtil userUtil;

    public void getData(int pageno, int pageSize, String areaId, int sorting, int sortingType, String vehicleModelName, final int type) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        // sorting and sortingType go out as integer query parameters, and the tag lets OkGo cancel
        // this request by its endpoint path.
        OkGo.<String>get("https://backend.example/jeecg-boot/sysLeasecarManagement/sysLeasecarManagement/queryListForApp")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageno)
                .params("pageSize", pageSize)
                .params("areaId", areaId)
                .params("sorting", sorting)
                .params("sortingType", sortingType)
                .params("vehicleModelName", vehicleModelName)
                .tag("sysLeasecarManagement/sysLeasecarManagement/queryListForApp")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        RentCarListBean bean = GsonUtils.fromJson(data, RentCarListBean.class);
                        // Code 200 with type 1, 2 or 3 picks success, refresh or loadMore; any
                        // other code sends the server message to failed.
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

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures reach failed with the exception's message, or
                        // with null when the response carries no exception.
                        super.onError(response);
                        if (view != null)
                            view.failed(response.getException() != null ? response.getException().getMessage() : null);
                    }
                });
    }

    public void getMerchantInfo(String merchantType) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://backend.example/jeecg-boot/sysMerchant/isStay")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("merchantType", merchantType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        IsSettleBean bean = GsonUtils.fromJson(data, IsSettleBean.class);
                        // Unlike getData, this path calls the view without a null check, so view
                        // must still be set when the response arrives.
                        if (bean.code == 200) {
                            view.getDataSuccess(bean);
                        } else {
                            view.getDataFailed(bean.message);
                        }
                    }
                });

    }
}
