/*
 * Fetches one page from the recruit query list, filtered by recruitProgress, and passes the raw
 * JSON to a ReView. The token comes from the stored login on every call. A 200 code routes the
 * string by type, and any other code sends the server message to failed.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyRecruitListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyRecruitListPresenter extends BasePresenterImp<ReView> {
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * recruitProgress is sent as given; only type 1 (first load) and type 3 (next page) are
     * handled.
     */
    public void getData(int pageNo, int pageSize,String recruitProgress,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/queryList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("recruitProgress", recruitProgress)
                .tag("syssubstituteinfo/sysSubstituteInfo/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body().toString();
                        // The bean is used only to read code and message, not to build view data.
                        MyRecruitListBean successBean = GsonUtils.fromJson(jsonString, MyRecruitListBean.class);
                        if (successBean.code==200){
                            // A 200 reply with type 2 or any other value produces no view
                            // callback.
                            if (type==1){
                                if (view!=null)      view.success(jsonString);
                            }else if (type==3){
                                if (view!=null)      view.loadMore(jsonString);
                            }
                        }else {
                            // Failures carry the server's own message string.
                            if (view != null) view.failed(successBean.message);
                        }
                    }

                });
    }
}
