/*
 * Pages through the user's own empty-transport listings, filtered by status, for a ReView screen,
 * using the token from the stored login. The body's code field decides whether the view receives
 * the raw JSON or the server message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyEmptyCarBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyEmptyCarPresenter extends BasePresenterImp<ReView> {

    /**
     * Only type 1 (success) and type 3 (loadMore) are routed, and ReView's refresh is never called
     * here, so type 2 reports nothing on code 200. For example, getData(1, 10, status, 1) loads
     * the first ten listings and passes them to success.
     */
    public void getData(int pageIndex, int pageSize, String status, int type) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sysEmptyTransport/sysEmptyTransport/queryMyList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageIndex)
                .params("pageSize", pageSize)
                .params("status", status)
                .tag("sysEmptyTransport/sysEmptyTransport/queryMyList")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so network or HTTP errors reach no view
                    // method.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        MyEmptyCarBean res = GsonUtils.fromJson(result, MyEmptyCarBean.class);
                        if (res.code == 200) {
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        } else {
                            // Failures go to failed for every type, guarded against a detached
                            // view.
                            if (view!=null){
                                view.failed(res.message);
                            }
                        }
                    }
                });
    }
}
