/*
 * Loads one page of the user's car purchase records, filtered by depositState, and hands the raw
 * JSON body to the ReView view. The type argument picks the callback: 1 goes to success, 2 to
 * refresh and 3 to loadMore. The reply is parsed as BuyCarRecordBean only to read its code and
 * message. Any code other than 200 sends the message to failed.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.BuyCarRecordBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class BuyCarRecordPresenter extends BasePresenterImp<ReView> {

    // type: 1 first load, 2 refresh, 3 load more
    public void getData(int pageNo, int pageSize, String depositState, int type) {

        // The token comes from the stored login read here, which needs an attached view to supply
        // its context.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();

        OkGo.<String>get("https://server.example/jeecg-boot/ntocc/sysVehicleOrders/buyCarRecord")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .params("depositState",depositState)
                .tag("ntocc/sysVehicleOrders/buyCarRecord")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content =  response.body().toString();

                        BuyCarRecordBean recordBean = GsonUtils.fromJson(content, BuyCarRecordBean.class);
                        if (recordBean.code == 200) {
                            // With code 200 and a type outside 1 to 3, the body is dropped and the
                            // view hears nothing; each branch checks view for null because this
                            // runs later, when the response arrives.
                            if (type == 1) {
                                if (view != null)
                                view.success(content);
                            } else if (type == 2) {
                                if (view != null)
                                view.refresh(content);
                            } else if (type == 3) {
                                if (view != null)
                                view.loadMore(content);
                            }
                        } else {
                            if (view != null) view.failed(recordBean.message);
                        }
                    }
                });

    }
}
