/*
 * Pages a bank card list for a YinHangKaLieBiaoView, using the stored login user's token. Only
 * page, count and keyword are sent. Each reply goes to the view first, and then its record count
 * decides whether more pages follow.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.ui.view.YinHangKaLieBiaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class YinHangKaLieBiaoPresenter extends RecyclerViewPresenter<YinHangKaLieBiaoView> {

    @Override
    public void getData(int page, int count,
                        String keyword, String from, String to, String order, String sort,
                        String extraParam1, String extraParam2) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginUser = userUtil.getUser();
        requestInterface(api.TmsbankCardQueryList(loginUser.getResult().getToken(),page,count,keyword),
                new Subscriber<YinHangKaLieBiao>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure calls neither hasMore nor noMore, so paging keeps its earlier
                        // state.
                        view.getChangyongsijierror("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(YinHangKaLieBiao changYongSiJi) {
                        view.getChangyongsijiSuccess(changYongSiJi);
                        // A short page ends paging: with count 20, a reply of 15 records calls
                        // noMore, and a reply of 20 calls hasMore. The code field is not checked
                        // first.
                        if (changYongSiJi.result.records.size() < count) {
                            view.noMore();
                        } else view.hasMore();
                    }
                });
    }
}
