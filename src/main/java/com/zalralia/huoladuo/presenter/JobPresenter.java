/*
 * Loads the substitute-driver job hall for JobView through OkGo: getDictData fetches the
 * dictionary items and getData fetches one page of postings. Both read the logged-in user from
 * LssUserUtil on each call and send its token as X-Access-Token. Each reply is parsed only to
 * check its code for 200, and the unparsed JSON goes to the view. Net's interceptor redirects the
 * ".example" host when the huoladuo.server property is set.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.MyRecruitListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.JobView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Presenter of the substitute-driver job hall: the dictionaries and the postings, page by page.
 */
public class JobPresenter extends BasePresenterImp<JobView> {
    /**
     * Both methods overwrite these with the user read at call time, so a token stored after login
     * is picked up by the next request.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * 招聘字典项；原始 JSON 交给 dataSuccess
     */
    public void getDictData() {
        // Reads the stored login through the view's context before the request starts, so the view
        // must be attached when this is called.
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/queryDictItem")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .tag("syssubstituteinfo/sysSubstituteInfo/queryDictItem")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body();
                        JobDictBean bean = GsonUtils.fromJson(jsonString, JobDictBean.class);
                        // The bean is used only for code and message; the view gets the raw string
                        // and parses what it needs.
                        if (bean.code == 200) {
                            view.dataSuccess(jsonString);
                        } else {
                            view.dataError(bean.message);
                        }
                    }
                });
    }

    /**
     * 招聘大厅列表；type 1 首次加载（success），3 加载更多（loadMore）
     */
    public void getData(int pageNo, int pageSize, String vehicleType, int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/queryHall")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("vehicleType", vehicleType)
                .tag("syssubstituteinfo/sysSubstituteInfo/queryHall")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body();
                        MyRecruitListBean bean = GsonUtils.fromJson(jsonString, MyRecruitListBean.class);
                        if (bean.code == 200) {
                            // With code 200, type 1 goes to success and 3 to loadMore. Any other
                            // type, such as 2, gets no callback, while a non-200 code reaches
                            // failed whatever the type.
                            if (type == 1) {
                                if (view != null) view.success(jsonString);
                            } else if (type == 3) {
                                if (view != null) view.loadMore(jsonString);
                            }
                        } else {
                            if (view != null) view.failed(bean.message);
                        }
                    }
                });
    }
}
