/*
 * Queries the server for LawyerView: getData fetches one page of online lawyers, and
 * getMerchantInfo asks whether the user has settled as a given merchant type. Each call reads the
 * stored login through the view's context and sends its token as X-Access-Token. It then checks
 * the reply's code for 200 before choosing the view callback. The login is held in a local
 * variable, not kept between calls.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.IsSettleBean;
import com.zalralia.huoladuo.bean.LawyerBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LawyerView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Presenter of the lawyers online and of whether the user has settled as a lawyer.
 */
public class LawyerPresenter extends BasePresenterImp<LawyerView> {

    /**
     * 在线律师；type 1 success，2 refresh，3 loadMore
     */
    public void getData(int pageNo, int pageSize, int type) {
        // Taken before the request, so the view must be attached when getData is called.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sysMerchant/lawyerOnlineList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag("sysMerchant/lawyerOnlineList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content = response.body();
                        LawyerBean bean = GsonUtils.fromJson(content, LawyerBean.class);
                        if (bean.code == 200) {
                            // Example: getData(2, 10, 2) asks for page 2 of ten rows and, on code
                            // 200, calls refresh with the raw JSON. Types other than 1 to 3 get no
                            // callback.
                            if (type == 1) {
                                if (view != null) view.success(content);
                            } else if (type == 2) {
                                if (view != null) view.refresh(content);
                            } else if (type == 3) {
                                if (view != null) view.loadMore(content);
                            }
                        } else {
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }

    /**
     * 是否已入驻该类商户
     */
    public void getMerchantInfo(String merchantType) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sysMerchant/isStay")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("merchantType", merchantType)
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so when the request itself fails this
                    // presenter calls neither getDataSuccess nor getDataFailed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike getData, this hands the view the parsed IsSettleBean rather than
                        // the raw string.
                        IsSettleBean bean = GsonUtils.fromJson(response.body(), IsSettleBean.class);
                        if (bean.code == 200) {
                            view.getDataSuccess(bean);
                        } else {
                            view.getDataFailed(bean.message);
                        }
                    }
                });
    }
}
