/*
 * Backs the withdrawal screen: it loads the user's bank cards through the Retrofit service and
 * posts a withdrawal as a ready-made JSON string through OkGo, both with the stored login token.
 * The card list reports through the view's getChangyongsiji callbacks. The withdrawal reports
 * through tixianSuccess or tixianerror with the server's message or a fixed network text.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.LssTiXianView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

/**
 * 提现：可选的银行卡与提现申请
 */
public class LssTiXianPresenter extends BasePresenterImp<LssTiXianView> {

    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 银行卡（一次取 50 张）
     */
    public void getCards() {
        // Asks for page 1 with 50 entries and an empty last argument, so the view gets only what
        // this one page returns.
        requestInterface(api.TmsbankCardQueryList(token(), 1, 50, ""), new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("网络异常，请稍后重试");
            }

            @Override
            public void onNext(YinHangKaLieBiao data) {
                if (data.code == 200) {
                    view.getChangyongsijiSuccess(data);
                } else {
                    view.getChangyongsijierror(data.message);
                }
            }
        });
    }

    /**
     * 提现，json: bankCardId, amount
     */
    public void TiXian(String json) {
        OkGo.<String>post(Const.BASE + Const.TIXIAN)
                .headers("X-Access-Token", token())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            // Success and refusal alike pass res.message to the view.
                            view.tixianSuccess(res.message);
                        } else {
                            view.tixianerror(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.tixianerror("网络异常，请稍后重试");
                    }
                });
    }
}
