/*
 * Loads one page of exam records for the signed-in user, filtered by subEnvironment, and forwards
 * the raw JSON reply to a list view. The callback is chosen by the caller's load mode. Parsing
 * serves only to check the status code and read the failure message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.StudyRecordBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class StudyRecordPresenter extends BasePresenterImp<ReView> {
    /**
     * type selects the view callback on a 200 reply: 1 goes to success, 2 to refresh, 3 to
     * loadMore; any other value produces no call.
     */
    public void getData(int pageNo, int pageSize, int subEnvironment, final int type) {
        //得到登录的信息
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // The header token comes from the stored login, which must therefore exist; subEnvironment
        // is sent as an integer query parameter.
        OkGo.<String>get("https://api.freight.example/jeecg-boot/sysexaminationmanagement/sysExaminationManagement/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("subEnvironment", subEnvironment)
                .tag("sysexaminationmanagement/sysExaminationManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The view always receives this unparsed string, never the
                        // StudyRecordBean.
                        String res = response.body().toString();
                        StudyRecordBean b = GsonUtils.fromJson(res, StudyRecordBean.class);
                        if (b.code == 200) {
                            if (type == 1) {
                                // The null check on view covers the success paths and the
                                // failure branch.
                                if (view != null) {
                                    view.success(res);
                                }
                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(res);
                                }
                            } else if (type == 3) {
                                if (view != null) {
                                    view.loadMore(res);
                                }
                            }

                        } else {
                            // For any non-200 code the server message goes to failed, regardless
                            // of type.
                            if (view != null) view.failed(b.message);
                        }
                    }
                });
    }
}
