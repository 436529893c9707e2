/*
 * Lists shopping orders a page at a time for a ReView, filtered by status. The login and token are
 * read fresh into locals on each call. A 200 reply is routed by type to success, refresh or
 * loadMore, and any other code goes to failed with the server message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ShoppingOrderListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyShoppingOrderPresenter extends BasePresenterImp<ReView> {
    /**
     * status is forwarded as the status query parameter. type 1, 2 and 3 map to first load,
     * refresh and next page; for example, type 3 with pageNo 2 appends the second page.
     */
    public void getData(int pageNo, int pageSize, String status,int type) {
        // Locals are used here instead of fields, so nothing about the login is kept on the
        // presenter between calls.
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo= userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sysOrderManagement/sysOrderManagement/queryList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("status",status)
                .tag("sysOrderManagement/sysOrderManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body().toString();
                        ShoppingOrderListBean orderBean = GsonUtils.fromJson(jsonString, ShoppingOrderListBean.class);
                        // Only code and message are read from the bean; the view parses the string
                        // again.
                        if (orderBean.code==200){
                            if (type==1){
                                if (view!=null)      view.success(jsonString);
                            }else if (type==2){
                                if (view!=null)       view.refresh(jsonString);
                            }else if (type==3){
                                if (view!=null)      view.loadMore(jsonString);
                            }
                        }else {
                            // The view null check drops replies that arrive after detach.
                            if (view != null) view.failed(orderBean.message);
                        }
                    }

                });
    }
}
