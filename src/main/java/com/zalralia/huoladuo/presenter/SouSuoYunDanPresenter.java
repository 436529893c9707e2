/*
 * Fetches one page of transport notes for a search screen and tells the view whether more pages
 * exist, by comparing the number of records returned with the requested page size.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.ui.view.SouSuoYunDanView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class SouSuoYunDanPresenter extends RecyclerViewPresenter<SouSuoYunDanView> {
    @Override
    public void getData(int page, int pageSize, String search,String status, String startTime, String endTime, String sort, String filed,String waybillSource) {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // The request carries the stored login token, the page window, the view's type and the
        // search text, so a stored login must exist before this is called.
        requestInterface(api.tmsTransportNoteQueryList(user.getResult().getToken(), page,pageSize, view.getType(), search), new Subscriber<YunDan>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(YunDan yunDan) {
                view.getYunDanListSuccess(yunDan);
                // A short page ends paging: with pageSize 10, 7 records calls noMore, while
                // exactly 10 calls hasMore even if nothing follows.
                if (yunDan.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }
}
