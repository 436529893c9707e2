/*
 * Fetches one order by id and hands the parsed QueryOrderById to the view. QueryById reloads the
 * stored user into the shared userUtil and login fields and sends its token as X-Access-Token. A
 * reply with code 200 reaches getOrderSuccess with the bean, and any other code reaches
 * getOrderFailed with its message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.QueryOrderById;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.BatchDetailView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class BatchDetailPresenter extends BasePresenterImp<BatchDetailView> {
    /**
     * Replaced at the start of each QueryById call, using the view's context.
     */
    LssUserUtil userUtil;
    LSSLogin login;

    /**
     * 查询订单详情
     *
     * @param id 订单id
     **/
    public void QueryById(String id) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsOrder/queryOrderById")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed once, and that same bean is passed on to the view.
                        QueryOrderById resultBean = GsonUtils.fromJson(response.body(), QueryOrderById.class);
                        // Only code 200 counts as success; the bean's message is used otherwise.
                        if (resultBean.code == 200) {
                            view.getOrderSuccess(resultBean);
                        } else {
                            view.getOrderFailed(resultBean.message);
                        }
                    }
                });
    }

}
