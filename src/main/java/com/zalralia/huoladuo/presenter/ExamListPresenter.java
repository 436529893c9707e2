/*
 * Fetches a random question list for one subject code and hands the raw JSON to a ReView, parsing
 * it only to read its code and message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.ExamListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Loads the questions of one practice test for a subject.
 */
public class ExamListPresenter extends BasePresenterImp<ReView> {

    /**
     * The raw body goes to success on code 200, the server message to failed otherwise.
     */
    public void getData(String subjectNameCode) {
        //得到登录的信息
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        // The saved login is read at call time, not cached, and its token authorises the request.
        LSSLogin user = lssUserUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sysSubjectManagement/sysSubjectManagement/randomList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("subjectNameCode", subjectNameCode)
                .tag("sysSubjectManagement/sysSubjectManagement/randomList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // body() is already a String, so toString returns it unchanged; the same
                        // text is parsed here and passed whole to success.
                        String res = response.body().toString();
                        ExamListBean b = GsonUtils.fromJson(res, ExamListBean.class);
                        // Code 200 sends the full body to success and any other code sends the
                        // server message to failed, each only while view is non-null.
                        if (b.code == 200) {
                            if (view != null) {
                                view.success(res);
                            }
                        } else {
                            if (view != null) {
                                view.failed(b.message);
                            }
                        }
                    }
                });
    }
}
