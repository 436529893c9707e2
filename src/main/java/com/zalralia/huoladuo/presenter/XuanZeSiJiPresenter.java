/*
 * Loads, searches and removes saved drivers, and creates, edits or assigns transport orders,
 * reporting to a XuanZeSiJiView. getData is the paging hook from RecyclerViewPresenter. It and the
 * search and delete calls read the token from the stored login user; the order calls take the
 * token from the caller. Most calls go through requestInterface on the base api, but Driverdelete
 * subscribes to Net.getService() itself and TmsOrderEdit uses OkGo, so three transport paths feed
 * the same view callbacks. success receives an order id from add and edit, but the server message
 * from appointDriver.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.BaseData;
import com.zalralia.huoladuo.bean.ChangYongSiJi;
import com.zalralia.huoladuo.model.GongYong;
import com.zalralia.huoladuo.model.LSSDriverDelete;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.ui.view.XuanZeSiJiView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanZeSiJiPresenter extends RecyclerViewPresenter<XuanZeSiJiView> {

    /**
     * Only page, count and keyword reach the api; the date range, sort and extra parameters are
     * ignored here.
     */
    @Override
    public void getData(int page, int count,
                        String keyword, String from, String to, String order, String sort,
                        String extraParam1, String extraParam2) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginUser = userUtil.getUser();
        requestInterface(api.DriverQueryList(loginUser.getResult().getToken(),page,count,keyword),
                new Subscriber<ChangYongSiJi>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling hasMore after an error leaves paging enabled rather than ending
                        // it.
                        view.error("服务器繁忙,请稍后再试");
                        view.hasMore();
                    }

                    @Override
                    public void onNext(ChangYongSiJi changYongSiJi) {
                        view.getChangyongsijiSuccess(changYongSiJi);
                        // The code field is not checked before records are read. Fewer records
                        // than requested marks the last page: with count 10, a reply of 7 calls
                        // noMore, and a reply of exactly 10 calls hasMore even if nothing follows.
                        if (changYongSiJi.result.records.size() < count) {
                            view.noMore();
                        } else view.hasMore();
                    }
                });
    }

    public void Driverdelete(String keyword) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginUser = userUtil.getUser();
        // This request is subscribed by hand: it runs on the io scheduler, its results are
        // observed on the Android main thread, and the Subscription is then handed to
        // addSubscription.
        Subscription subscription = Net.getService().Driverdelete(loginUser.getResult().getToken(),keyword)
                .subscribeOn(Schedulers.io())//网络请求线程
                .observeOn(AndroidSchedulers.mainThread())//UI线程
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getChangyongsijierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        // On code 200 the view gets a fixed removal message instead of the
                        // server's.
                        if (lssDriverDelete.getCode() == 200) {
                            view.getChangyongsijiDeleteSuccess("司机移除成功");
                        } else {
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
    public void TmsorderAdd(String access_token, Map params) {
        requestInterface(api.TmsorderAdd(access_token,params),
                new Subscriber<BaseData>() {
                    @Override
                    public void onCompleted() {

                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                        // The empty string means the view gets no error text when the request
                        // fails in transport.
                        view.error( "");
                    }
                    
                    @Override
                    public void onNext(BaseData res) {
                        if (res.code==200) {
                            // On code 200 the id from the result object is passed on, not the
                            // message.
                            view.success(res.result.id);
                        } else {
                            view.error( res.message);
                        }
                    }
                });
        
    }
    public void TmsOrderEdit(String access_token, Map params) {
        // The map is serialised to JSON with Gson and PUT as the body, whereas TmsorderAdd hands
        // the map to the api.
        OkGo.<String>put("https://freight-api.example/jeecg-boot/ntocc/tmsOrder/edit")
                .headers("X-Access-Token", access_token)
                .upJson(GsonUtils.toJson(params))
                 
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseData resp = GsonUtils.fromJson(response.body(), BaseData.class);
                        if (resp.code==200) {
                            view.success( resp.result.id);
                        } else {
                            view.error(resp.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The super call keeps OkGo's default error handling before the view gets
                        // the response message.
                        super.onError(response);
                        view.error( response.message());
                    }
                });

    }

    public void appointDriver(String access_token,Map parma) {
        requestInterface(api.appointDriver( access_token,parma),
                new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {
                    }
                
                    @Override
                    public void onError(Throwable throwable) {
                        // toString includes the exception's class name as well as its message.
                        view.error( throwable.toString());
                    }
                
                    @Override
                    public void onNext(GongYong unitBean) {
                        if (unitBean.code==200) {
                            view.success(unitBean.message);
                        } else {
                            view.error(unitBean.message);
                        }
                    }
                });
    }

    public void SiJiSouSuo(String keyword) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginUser = userUtil.getUser();
        requestInterface(api.SiJiSouSuo(loginUser.getResult().getToken(), keyword),
                new Subscriber<ChangYongSiJi>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(ChangYongSiJi changYongSiJi) {
                        // Unlike getData, search checks code and never calls noMore or hasMore, so
                        // paging keeps whatever state the last page load set.
                        if (changYongSiJi.code == 200) {
                            view.getChangyongsijiSuccess(changYongSiJi);
                        } else {
                            view.error(changYongSiJi.message);
                        }
                    }
                });
    }

}
