/*
 * Fetches a page of rescue records filtered by helpType and rescueState, sends the stored login
 * token, and returns the raw JSON to a ReView. The body is parsed into RescueRecordBean only to
 * read code and message, and type 1, 2 or 3 selects the success, refresh or loadMore callback.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.RescueRecordBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class RescueRecordPresenter extends BasePresenterImp<ReView> {
    public void getData(int pageno, int pageSize, String helpType, String rescueState, final int type) {
        // view must be set because its context is read to load the login before any null check.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // The tag is the endpoint path, so OkGo can cancel this request by tag.
        OkGo.<String>get("https://backend.example/jeecg-boot/sysHelpInfo/sysHelpInfo/queryMyList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageno)
                .params("pageSize", pageSize)
                .params("helpType", helpType)
                .params("rescueState", rescueState)
                .tag("sysHelpInfo/sysHelpInfo/queryMyList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        RescueRecordBean bean = GsonUtils.fromJson(data, RescueRecordBean.class);
                        // Non-200 codes send the server message to failed, while code 200 with a
                        // type outside 1 to 3 reaches no callback.
                        if (bean.code == 200) {
                            if (type == 1) {
                                // The null checks skip delivery when view is null at the time the
                                // response arrives.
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
