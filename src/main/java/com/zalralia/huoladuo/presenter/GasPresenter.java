/*
 * Drives a GasView with two independent loads: nearby petrol stations through OkGo, and the
 * shipper's own info through the inherited api service and requestInterface. Both read the token
 * from the saved login at call time. The station list arrives as raw JSON routed by a type the
 * caller chooses, while the shipper info arrives as a parsed LSSOwn.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.GasStationBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.GasView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

/**
 * Presenter of the gas stations near the user and of the user's own info (the oil card balance).
 */
public class GasPresenter extends BasePresenterImp<GasView> {

    /**
     * 附近加油站；type 1 success，2 refresh，3 loadMore
     */
    public void getData(int pageNo, int pageSize, String latitude, String longitude, int type) {
        // Latitude and longitude are passed as strings, exactly as given, next to the paging
        // values.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/sysMerchant/petrolStation")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .tag("sysMerchant/petrolStation")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content = response.body();
                        GasStationBean bean = GsonUtils.fromJson(content, GasStationBean.class);
                        if (bean.code == 200) {
                            // On code 200, type picks the callback: 1 success, 2 refresh, 3
                            // loadMore; other values deliver nothing. For example, getData(1, 10,
                            // lat, lng, 2) ends in refresh(body).
                            if (type == 1) {
                                if (view != null) view.success(content);
                            } else if (type == 2) {
                                if (view != null) view.refresh(content);
                            } else if (type == 3) {
                                if (view != null) view.loadMore(content);
                            }
                        } else {
                            // A non-200 code reports the server message whatever the type.
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }

    /**
     * 货主信息（油卡余额）
     */
    public void QueryShipperInfo() {
        // The token is resolved first because the api call takes it as its argument.
        String token = new LssUserUtil(view.getContext()).getUser().getResult().getToken();
        requestInterface(api.QueryShipperInfo(token), new Subscriber<LSSOwn>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error before a reply shows the fixed busy text, while a reply with another
                // code shows its own message.
                view.errorown("服务器繁忙");
            }

            @Override
            public void onNext(LSSOwn lssOwn) {
                // Only code 200 hands the whole LSSOwn to successown; the view reads the balance
                // from it.
                if (lssOwn.getCode() == 200) {
                    view.successown(lssOwn);
                } else {
                    view.errorown(lssOwn.getMessage());
                }
            }
        });
    }
}
