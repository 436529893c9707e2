/*
 * Pages through the current user's vehicle listings, filtered by sale status, for a ReView screen.
 * One request serves the first load, refresh and load-more, and the type argument picks which view
 * method receives the raw JSON.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.CarListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyCarPresenter extends BasePresenterImp<ReView> {

    /**
     * pageIndex is sent as pageNo and saleStatus as isSale. For example, getData(2, 10, s, 3) asks
     * for the second page of ten and hands it to loadMore. A type outside 1 to 3 leaves a code-200
     * reply unreported.
     */
    public void getData(int pageIndex,int pageSize,String saleStatus,int type) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sysSellManagement/myVehicleList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageIndex)
                .params("pageSize", pageSize)
                .params("isSale", saleStatus)
                .tag("sysSellManagement/myVehicleList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        CarListBean res = GsonUtils.fromJson(result, CarListBean.class);
                        if (res.code == 200) {
                            if (type == 1) {
                                // The view can detach before the reply arrives, so every callback
                                // is guarded.
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        } else {
                            if (view!=null){
                                view.failed(res.message);
                            }
                        }
                    }
                });
    }
}
