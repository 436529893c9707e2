/*
 * Pages through consulting news entries for a ReView. The token comes from the stored login on
 * each call. The status argument becomes the consultingType filter, and a 200 reply is routed by
 * type to success, refresh or loadMore.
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

public class NewsPresenter extends BasePresenterImp<ReView> {
    /**
     * type 1 is a first load, 2 a refresh and 3 the next page. For example, getData(1, 20, t, 2)
     * reloads page one through refresh.
     */
    public void getData(int pageNo, int pageSize, String status,int type) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo= userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/sysConsultingManagement/sysConsultingManagement/queryList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("consultingType",status)
                .tag("sysConsultingManagement/sysConsultingManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonString = response.body().toString();
                        // The bean serves only the code check; the raw string goes to the view.
                        NewsBean orderBean = GsonUtils.fromJson(jsonString, NewsBean.class);
                        if (orderBean.code==200){
                            if (type==1){
                                if (view!=null)      view.success(jsonString);
                            }else if (type==2){
                                if (view!=null)       view.refresh(jsonString);
                            }else if (type==3){
                                if (view!=null)      view.loadMore(jsonString);
                            }
                        }else {
                            // A non-200 code forwards the server's message.
                            if (view != null) view.failed(orderBean.message);
                        }
                    }

                });
    }
}
