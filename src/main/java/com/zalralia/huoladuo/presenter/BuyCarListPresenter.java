/*
 * Fetches one page of the vehicle listing for a ReView screen and routes the raw JSON body to
 * success, refresh or loadMore according to the caller's type code. getData reads the stored login
 * on every call to get the access token. It sends the name, address, newness and sort choices as
 * query parameters. The reply is parsed as CarListBean only to check its code and message, so the
 * view receives the unparsed body. A non-200 code sends the server message to failed instead.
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

public class BuyCarListPresenter extends BasePresenterImp<ReView> {

    // type: 1 first load, 2 refresh, 3 load more
    public void getData(int pageNo, int pageSize, String vehicleName, String viewingAddressCode, String isNew, int sortField, int sortord, int type) {


        // view is dereferenced here without a check, so getData must be called while a view is
        // attached to supply the context for reading the stored user.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();

        OkGo.<String>get("https://server.example/jeecg-boot/sysSellManagement/vehiclePavilion")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .params("vehicleName",vehicleName)
                .params("viewingAddressCode",viewingAddressCode)
                .params("isNew",isNew)
                .params("sortField",sortField)
                .params("sortord",sortord)

                .tag("sysSellManagement/vehiclePavilion")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content =  response.body().toString();

                        CarListBean carListBean = GsonUtils.fromJson(content, CarListBean.class);
                        // With code 200, a type other than 1, 2 or 3 matches no branch, so the
                        // body is dropped and the view hears nothing; each branch re-checks view
                        // because this runs only when the response arrives.
                        if (carListBean.code == 200) {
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
                            if (view != null) view.failed(carListBean.message);
                        }
                    }
                });

    }
}
