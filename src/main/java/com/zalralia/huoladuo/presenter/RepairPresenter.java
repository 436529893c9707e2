/*
 * Handles two requests for a merchant screen: a paged, filtered and location-aware merchant query
 * over OkGo, and a shipper lookup by car number over the RxJava network service. The merchant
 * query returns raw JSON through the view callback chosen by type. The shipper lookup delivers a
 * parsed LSSOwn, shows the server message for other codes, and can route the user to the login
 * activity.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MerchantBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.view.MerchantReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepairPresenter extends BasePresenterImp<MerchantReView> {

    public void getData(int pageno, int pageSize, String merchantInfo, String aredId, String merchantTypeCode, String sorting, String isBusiness, final int type, String nowLongitude, String nowLatitude) {
        // view must be set because its context is read to load the stored login before the request
        // is built.
        final LSSLogin user = new LssUserUtil(view.getContext()).getUser();

        // The sorting argument is sent under the query key sort, and the location pair travels as
        // nowLongitude and nowLatitude strings exactly as passed in.
        OkGo.<String>get("https://backend.example/jeecg-boot/sysMerchant/findMerchantList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageno)
                .params("pageSize", pageSize)
                .params("merchantInfo", merchantInfo)
                .params("aredId", aredId)
                .params("merchantTypeCode", merchantTypeCode)
                .params("sort", sorting)
                .params("nowLongitude", nowLongitude)
                .params("nowLatitude", nowLatitude)
                .params("isBusiness", isBusiness)
                .tag("sysMerchant/findMerchantList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        MerchantBean bean = GsonUtils.fromJson(data, MerchantBean.class);
                        // MerchantBean exposes code and message through getters; code 200 with
                        // type 1, 2 or 3 chooses success, refresh or loadMore, and any other code
                        // sends the message to failed.
                        if (bean.getCode() == 200) {
                            if (type == 1) {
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
                            if (view != null) view.failed(bean.getMessage());
                        }
                    }
                });
    }

    //查询货主信息，登录失效（401 / 501）时跳转登录页
    public void QueryShipperInfo(String carNumber) {
        // The lookup subscribes on the io scheduler and observes on the main thread, so the view
        // calls below run on the UI thread, and the subscription is registered through
        // addSubscription.
        addSubscription(Net.getService()
                .QueryShipperInfo(carNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A 401 is recognised by the HTTP status code; any other failure falls
                        // through to the busy-server message.
                        if (t instanceof HttpException && ((HttpException) t).code() == 401) {
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.errorown("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(LSSOwn lssOwn) {
                        // Code 200 delivers the parsed owner to successown; codes other than 200
                        // and 501 only show the server message.
                        if (lssOwn.getCode() == 200) {
                            view.successown(lssOwn);
                        }else if (lssOwn.getCode()==501){
                            // For 501 the message is shown first and the login activity is started
                            // afterwards.
                            view.errorown(lssOwn.getMessage());
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.errorown(lssOwn.getMessage());
                        }
                    }
                }));
    }
}
