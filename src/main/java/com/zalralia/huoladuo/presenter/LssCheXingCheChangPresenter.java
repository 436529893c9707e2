/*
 * Fetches the selectable vehicle types and lengths in one request and passes either the model or
 * an error message to CheXingCheChangView. Unlike the neighbouring presenters, it takes the access
 * token from the caller instead of reading the stored user.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.model.LSSCheXingCheChang;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CheXingCheChangView;

/**
 * Loads the vehicle types and lengths to choose from.
 */
public class LssCheXingCheChangPresenter extends BasePresenterImp<CheXingCheChangView> {

    public void LSSQueryList(String access_token) {
        OkGo.<String>get(Const.BASE + Const.CARTYPELENGTH)
                .headers("X-Access-Token", access_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LSSCheXingCheChang bean = GsonUtils.fromJson(response.body(), LSSCheXingCheChang.class);
                        // This model exposes code and message through getters, unlike the public
                        // fields read on the other reply types here.
                        if (bean.getCode() == 200) {
                            view.cxccsuccess(bean);
                        } else {
                            view.errorCxCc(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network failure the view gets the exception's message, or an empty
                        // string when the response carries no exception. String.valueOf turns a
                        // null message into the text "null".
                        view.errorCxCc(response.getException() == null ? "" : String.valueOf(response.getException().getMessage()));
                    }
                });
    }
}
