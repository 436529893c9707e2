/*
 * Backs a PublishJobView with three requests: dictionary items for the form, goods categories, and
 * the job submission itself. Each method rereads the stored login into the shared fields to get
 * the token. Parsed beans go to the view on a 200 code, and the server message goes to it
 * otherwise. Only getGoodsTypeData also reports transport failures.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.PublishJobView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class PublishJobPresenter extends BasePresenterImp<PublishJobView> {
    LssUserUtil userUtil;
    LSSLogin loginInfo;


    /**
     * The reply is parsed into JobDictBean and passed whole, so the view fills its pickers from
     * the bean rather than a string.
     */
    public void getDictData() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/queryDictItem")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .tag("syssubstituteinfo/sysSubstituteInfo/queryDictItem")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body();
                        JobDictBean successBean = GsonUtils.fromJson(jsonString , JobDictBean.class);
                        if (successBean.code == 200){
                            view.getDictDataSuccess(successBean);
                        }else {
                            view.getDictDataError(successBean.message);
                        }
                    }

                });
    }

    /**
     * params must already be a JSON string. upJson sends it unchanged as the request body, and
     * this method does no serialization of its own.
     */
    public void submit(String params) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/add")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body();
                        Res successBean = GsonUtils.fromJson(jsonString, Res.class);
                        // Success and failure both hand the view only the server's message.
                        if (successBean.code == 200){
                            view.publishSuccess(successBean.message);
                        }else {
                            view.publishError(successBean.message);
                        }
                    }

                });
    }
    /**
     * The request is a POST with no body, carrying only the token header.
     */
    public void getGoodsTypeData() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>post("https://api.example/jeecg-boot/sys/category/queryCargoTypeList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body();
                        ClassificationListBean successBean = GsonUtils.fromJson(jsonString, ClassificationListBean.class);
                        if (successBean.code == 200){
                            view.getGoodsTypeSuccess(successBean);
                        }else {
                            view.getGoodsTypeError(successBean.message);
                        }
                    }

                    // Transport failures are reported to the view through getGoodsTypeError.
                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first so the library's own error handling still
                        // happens before the view is told.
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text "null" instead of
                        // throwing, so the view always gets a string.
                        view.getGoodsTypeError(String.valueOf(response.getException()));
                    }
                });
    }
}
