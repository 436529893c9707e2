/*
 * Backs a job edit screen. It loads a dictionary, the cargo type list and one record by id, and it
 * submits edits as a JSON PUT. Each method first reloads the shared userUtil and loginInfo fields
 * from the stored login and sends its token. Each parses the body into a bean whose code chooses
 * the success callback at 200 or the error callback with the server message. No view call checks
 * for null, and no method passes a transport failure to the view.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.RecruitDetailBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.EditJobView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class EditJobPresenter extends BasePresenterImp<EditJobView> {

    /**
     * Overwritten at the start of every method, so each request uses the login stored at call
     * time.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    public void getDictData() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        // Sends no query parameters; the token header alone scopes the request. The whole parsed
        // JobDictBean goes to the view.
        OkGo.<String>get("https://api.freight.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/queryDictItem")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .tag("syssubstituteinfo/sysSubstituteInfo/queryDictItem")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        JobDictBean jobDictBean = GsonUtils.fromJson(value, JobDictBean.class);
                        if (jobDictBean.code == 200) {
                            view.getDictDataSuccess(jobDictBean);
                        } else {
                            view.getDictDataError(jobDictBean.message);
                        }
                    }
                });
    }

    /**
     * Sends the caller's JSON unchanged as the request body. Only the server message is passed
     * back, on success or on error.
     */
    public void edit(String json) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>put("https://api.freight.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/edit")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        Res res = GsonUtils.fromJson(value, Res.class);
                        if (res.code == 200) {
                            view.editSuccess(res.message);
                        } else {
                            view.editError(res.message);
                        }
                    }
                });
    }

    public void getGoodsTypeData() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        // POST with no body or parameters beyond the token. The parsed bean goes to the view.
        OkGo.<String>post("https://api.freight.example/jeecg-boot/sys/category/queryCargoTypeList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        ClassificationListBean classificationListBean = GsonUtils.fromJson(value, ClassificationListBean.class);
                        if(classificationListBean.code==200)
                        {
                            view.getGoodsTypeSuccess(classificationListBean);
                        }else {
                            view.getGoodsTypeError(classificationListBean.message);
                        }
                    }

                    // Only delegates to StringCallback, so a network or HTTP failure gives the
                    // view no callback and the screen is not told.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Sets no tag, like edit and getGoodsTypeData, so these requests cannot be cancelled by tag.
     */
    public void queryById(String id) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/queryById")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        RecruitDetailBean recruitDetailBean = GsonUtils.fromJson(value, RecruitDetailBean.class);
                        if (recruitDetailBean.code == 200) {
                            view.queryByIdSuccess(recruitDetailBean);
                        } else {
                            view.queryByIdError(recruitDetailBean.message);
                        }
                    }
                });
    }
}
