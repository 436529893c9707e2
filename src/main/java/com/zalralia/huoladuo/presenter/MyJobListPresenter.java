/*
 * Fetches one page of the signed-in user's own applications and hands the raw JSON to a ReView.
 * Each getData call rereads the stored login and sends its token in the X-Access-Token header. The
 * reply is parsed only to check its code, and the untouched string is then routed by the caller's
 * type flag.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.MyJobListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyJobListPresenter extends BasePresenterImp<ReView> {
    /**
     * Both fields are reassigned from storage on every getData call, so a token saved after login
     * is used without recreating the presenter.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    public void getData(int pageNo, int pageSize,String recruitProgress,int type) {
        // view is dereferenced here, so the view must be attached before getData runs.
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/syssubstituteinfo/sysSubstituteInfo/myApplication")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("recruitProgress", recruitProgress)
                .tag("syssubstituteinfo/sysSubstituteInfo/myApplication")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body().toString();
                        MyJobListBean successBean = GsonUtils.fromJson(jsonString, MyJobListBean.class);
                        // The bean is read only for code and message; the view gets the original
                        // string and parses it itself.
                        if (successBean.code==200){
                            // type 1 means a first load and 3 the next page. Any other value, 2
                            // included, gets a 200 reply with no view call at all.
                            if (type==1){
                                if (view!=null)      view.success(jsonString);
                            }else if (type==3){
                                if (view!=null)      view.loadMore(jsonString);
                            }
                        }else {
                            // A non-200 code passes the server's message to the view unchanged.
                            if (view != null) view.failed(successBean.message);
                        }
                    }

                });
    }
}
