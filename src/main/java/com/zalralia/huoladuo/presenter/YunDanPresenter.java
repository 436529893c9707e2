/*
 * Pages transport notes of the type the view reports, using the stored login user's token, and
 * feeds each page to a YunDanView. Paging state is set only when a reply has code 200. A non-200
 * reply or a failure leaves noMore and hasMore untouched.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.view.YunDanView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

public class YunDanPresenter extends RecyclerViewPresenter<YunDanView> {

    @Override
    public void getData(int page, int count, String keyword, String from, String to, String order, String sort, String extraParam1, String extraParam2) {

        // The type is read from the view on each call, so a reload after the view's type changes
        // fetches a different list.
        String type = view.getType();
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginUser = userUtil.getUser();
        requestInterface(api.tmsTransportNoteQueryList(loginUser.getResult().getToken(),page,count,type),
                new Subscriber<YunDan>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP 401 opens the login screen. Any other error shows the busy
                        // message.
                        if(e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else view.getYunDanListError("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(YunDan YunDan) {
                        if (YunDan.code == 200) {
                            view.getYunDanListSuccess(YunDan);
                            // With count 10, a page of 4 records calls noMore, and a page of 10
                            // calls hasMore.
                            if (YunDan.result.records.size() < count) {
                                view.noMore();
                            } else view.hasMore();
                        } else view.getYunDanListError(YunDan.message);
                    }
                });
    }
}
