/*
 * Loads one page of articles for a consulting type and routes the raw JSON to one of three view
 * methods. getData reads the stored user's token through a new LssUserUtil built from the view's
 * context. The type argument picks the target: 1 is success, 2 is refresh and 3 is loadMore. A
 * non-200 code sends the server's message to failed instead.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.NewsBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class ArticleConsultationtPresenter extends BasePresenterImp<ReView> {

    /**
     * The type argument is sent nowhere; it only chooses the view callback once the reply arrives.
     */
    public void getData(int pageNo, int pageSize, String consultingType,int type) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin login = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sysArticleConsultation/sysArticleConsultation/queryList")
                .headers("X-Access-Token",login.getResult().getToken())
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .params("consultingType",consultingType)
                .tag("sysConsultingManagement/sysConsultingManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                            // NewsBean is read only for its code and message; the view receives
                            // the raw body.
                            NewsBean resultbean = GsonUtils.fromJson(body, NewsBean.class);
                            if (resultbean.code==200){
                                // For example, a call with type 3 and code 200 reaches
                                // loadMore(body), while type 4 with code 200 reaches no view
                                // method at all.
                                if(type==1) {
                                    if (view != null) {
                                        view.success(body);
                                    }
                                }else if(type==2){
                                    if (view != null) {
                                        view.refresh(body);
                                    }
                                }else if(type==3){
                                    if (view != null) {
                                        view.loadMore(body);
                                    }
                                }
                            }else {
                                // The failure path ignores type, so every caller receives errors
                                // through failed.
                                if (view != null) view.failed(resultbean.message);
                            }
                    }
                });
    }

}
