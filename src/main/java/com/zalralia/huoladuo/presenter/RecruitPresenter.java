/*
 * Requests one page of sign-up jobs for a work place and passes the raw JSON to a ReView. The body
 * is parsed only for its code and message, and on code 200 the caller's type chooses which view
 * callback receives the unparsed string.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.RecruitBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class RecruitPresenter extends BasePresenterImp<ReView> {
    public void getData(int pageno, int pageSize, String workPlaceCode, final int type) {
        // The token comes from the stored login on each call, and view must already be set because
        // its context is read before any null check.
        final LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // The tag is the endpoint path, so OkGo can cancel this request by that tag.
        OkGo.<String>get("https://backend.example/jeecg-boot/syssignjob/sysSignJob/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageno)
                .params("pageSize", pageSize)
                .params("workPlaceCode", workPlaceCode)
                .tag("syssignjob/sysSignJob/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        RecruitBean bean = GsonUtils.fromJson(data, RecruitBean.class);
                        // Any code other than 200 sends the server message to failed, while code
                        // 200 with a type outside 1 to 3 triggers no callback at all.
                        if (bean.code == 200) {
                            if (type == 1) {
                                // Type 1 goes to success, 2 to refresh and 3 to loadMore; each
                                // null check skips delivery if view is null when the response
                                // arrives.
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
                            if (view != null)
                                view.failed(bean.message);
                        }
                    }
                });
    }

}
