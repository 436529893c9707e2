/*
 * Requests one page of records from the tmsEtccartOpen list endpoint, sending the stored login
 * token, paging values and the caller's coordinates. It parses the reply into ETCBean only to
 * check code. Raw JSON then goes to success, refresh or loadMore according to type, and any other
 * code goes to failed.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ETCBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class ETCPresenter extends BasePresenterImp<ReView> {


    /**
     * latitude and longitude are sent as given, without parsing. type must be 1, 2 or 3, as in
     * DetectionRecordPresenter.getData; any other value drops a successful reply.
     */
    public void getData(int startPage, int pageSize, String latitude, String longitude, int type) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        // A stored login must exist, because its token is read with no null check.
        LSSLogin user = lssUserUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot/ntocc/tmsEtccartOpen/queryListForApp")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", startPage)
                .params("pageSize", pageSize)
                .params("longitude", longitude)
                .params("latitude", latitude)
                .tag("ntocc/tmsEtccartOpen/queryListForApp")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        ETCBean getData = GsonUtils.fromJson(value, ETCBean.class);
                        if (getData.code == 200) {
                            // Every view call here checks for null, so a reply arriving after the
                            // view is detached is dropped rather than thrown on.
                            if (type == 1) {
                                if (view != null) {
                                    view.success(value);
                                }
                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(value);
                                }
                            } else if (type == 3) {
                                if (view != null) {
                                    view.loadMore(value);
                                }
                            }
                        } else {
                            // Like the success branches, this call checks view for null.
                            if (view != null) {
                                view.failed(getData.message);
                            }
                        }
                    }
                });
    }
}
