/*
 * Talks to the empty-truck endpoints with OkGo on behalf of an EmptyCarView: each method reads the
 * saved login for its token, sends one request and routes the reply to a view callback. A reply is
 * parsed only to read its code and message. On code 200 the view gets the raw JSON body, or the
 * server message when publishing, and parses the rest itself. getDictData, getData and publish may
 * run in any order, because each one reloads the login into the two shared fields before using it.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.MyEmptyCarBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.EmptyCarView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Presenter of the empty trucks: the dictionary, the list page by page and publishing a truck.
 */
public class EmptyCarPresenter extends BasePresenterImp<EmptyCarView> {
    /**
     * Overwritten by every request method from view's context, so after any call it holds the
     * helper used for the latest request.
     */
    LssUserUtil userUtil;
    /**
     * Login read at the latest call; its result token fills the X-Access-Token header, so a token
     * saved between calls is picked up by the next one.
     */
    LSSLogin loginInfo;

    /**
     * 空车字典项；原始 JSON 交给 dataSuccess
     */
    public void getDictData() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        // The tag lets this dictionary request be cancelled by tag through OkGo; the header
        // carries the token of the login read just above.
        OkGo.<String>get("https://server.example/jeecg-boot/sysEmptyTransport/sysEmptyTransport/queryDictItem")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .tag("sysEmptyTransport/sysEmptyTransport/queryDictItem")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        JobDictBean bean = GsonUtils.fromJson(result, JobDictBean.class);
                        // Only code and message are read here; dataSuccess gets the whole body, so
                        // the view does its own parse of the dictionary items.
                        if (bean.code == 200) {
                            view.dataSuccess(result);
                        } else {
                            view.dataError(bean.message);
                        }
                    }
                });
    }

    /**
     * 空车列表；type 1 首次加载（success），3 加载更多（loadMore）
     */
    public void getData(int pageNo, int pageSize, String startAddress, String endAddress, String vehicleType, int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        // The three filters go as query parameters beside the page. pageNo and pageSize are sent
        // as given, so the caller keeps track of which page comes next.
        OkGo.<String>get("https://server.example/jeecg-boot/sysEmptyTransport/sysEmptyTransport/queryList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("startAddress", startAddress)
                .params("endAddress", endAddress)
                .params("vehicleType", vehicleType)
                .tag("sysEmptyTransport/sysEmptyTransport/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        MyEmptyCarBean bean = GsonUtils.fromJson(result, MyEmptyCarBean.class);
                        if (bean.code == 200) {
                            // With code 200, type 1 hands the body to success and type 3 to
                            // loadMore; any other type, such as 2, delivers nothing to the view.
                            if (type == 1) {
                                if (view != null) view.success(result);
                            } else if (type == 3) {
                                if (view != null) view.loadMore(result);
                            }
                        } else {
                            if (view != null) view.failed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super runs first so OkGo's default error handling still happens. failed
                        // then gets the exception message, or an empty string when the response
                        // holds no exception.
                        super.onError(response);
                        if (view != null) view.failed(response.getException() != null ? response.getException().getMessage() : "");
                    }
                });
    }

    /**
     * 发布空车；服务器消息交给 success / failed
     */
    public void publish(String json) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://server.example/jeecg-boot/sysEmptyTransport/sysEmptyTransport/add")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Res carries only code and message, so on 200 success receives the server
                        // message rather than the body.
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.success(res.message);
                        } else {
                            view.failed(res.message);
                        }
                    }
                });
    }
}
