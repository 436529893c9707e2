/*
 * Loads one page of the user's merchants for a ReView. The login is read from storage and its
 * token is sent as a header. A 200 reply goes to one of three view callbacks chosen by type, and
 * any other code reports the server message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyMerchantListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyMerchantListPresenter extends BasePresenterImp<ReView> {
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * type picks the callback: 1 goes to success, 2 to refresh and 3 to loadMore. For example,
     * getData(1, 10, 2) after a pull-to-refresh lands in refresh. With any other type value, a 200
     * reply reaches no callback.
     */
    public void getData(int pageNo, int pageSize,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sysMerchant/queryMyMerchantList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is kept as a string so the view receives exactly what the
                        // server sent.
                        String jsonString = response.body();
                        MyMerchantListBean successBean = GsonUtils.fromJson(jsonString, MyMerchantListBean.class);
                        if (successBean.code==200){
                            if (type==1){
                                if (view!=null)      view.success(jsonString);
                            }else if (type==2){
                                if (view!=null)       view.refresh(jsonString);
                            }else if (type==3){
                                if (view!=null)      view.loadMore(jsonString);
                            }
                        }else {
                            // The null check lets a reply that arrives after the view has detached
                            // be dropped quietly.
                            if (view != null) view.failed(successBean.message);
                        }
                    }
                });
    }
}
