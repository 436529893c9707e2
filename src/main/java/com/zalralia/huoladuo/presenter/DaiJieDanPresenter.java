/*
 * Loads paged waybill lists and runs two single requests, reporting every outcome through
 * DaiJieDanView callbacks. getData reads the stored login token and picks one of two list
 * endpoints by type. It stamps each returned record's isfahuo flag to match the endpoint, then
 * tells the view whether another page may follow. QueryShipperInfo and SetOrCancalChangFa call
 * Net.getService() directly, run on the io scheduler, deliver on the Android main thread and
 * register with addSubscription. Every onError opens LssLoginActivity on HTTP 401 and otherwise
 * shows the same fixed busy message through getYunDanListError.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.model.GongYong;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.view.DaiJieDanView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * view, api and requestInterface are inherited from RecyclerViewPresenter; getData overrides the
 * base list loader.
 */
public class DaiJieDanPresenter extends RecyclerViewPresenter<DaiJieDanView> {
  @Override
  public void  getData(int startPage, int pageSize,
                       String dockingPeopleId,
                                       String mustArriveLoadingTimeStart,
                                       String mustArriveLoadingTimeEnd,
                       String mustArriveUnloadingTimeStart, String mustArriveUnloadingTimeEnd,
                       String keyWord, String type){
      view.getType();
      // A stored login is required, because its token is read with no null check; it is fetched
      // again on each call, so a fresh login takes effect on the next page.
      LSSLogin loginInfo = new LssUserUtil(view.getContext()).getUser();
       // type must be non-null. "0" selects tmsTransportNoteQueryList and any other value, such as
       // "1", selects ChangFaLieBiao. Both requests pass the literal "0" as their last argument
       // whatever type is.
       if(type.equals("0"))
       {
           requestInterface(api.tmsTransportNoteQueryList(loginInfo.getResult().getToken(), startPage,
                   pageSize, "0"), new Subscriber<YunDan>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   // A 401 is recognised by the HTTP status code. Any other failure shows the
                   // generic busy message instead
                   // of opening login.
                   if(e instanceof HttpException && ((HttpException) e).code() == 401)
                   {
                       view.startActivity(LssLoginActivity.class);
                   }else{
                       view.getYunDanListError("服务器繁忙,请稍后再试");
                   }
               }

               @Override
               public void onNext(YunDan yunDan) {
                   // code is the server's business status, separate from HTTP. A 200 body with
                   // another code comes here, not to onError.
                   if (yunDan.code == 200) {
                       // Every record from this endpoint gets isfahuo = true, while the other
                       // branch sets false, so the row data shows which list it came from.
                       if(yunDan.result.records.size() > 0 ){
                           for(YunDan.ResultBean.RecordsBean bean:yunDan.result.records){
                       bean.isfahuo = true;
                       }

                       }
                       view.getYunDanListSuccess(yunDan);
                       // A short page ends paging. With pageSize 10, 7 records call noMore.
                       // Exactly 10 calls hasMore even if nothing is left, and the next request
                       // then returns fewer and stops. records must be non-null here.
                       if (yunDan.result.records.size() < pageSize)
                           view.noMore();
                       else
                           view.hasMore();
                   } else {
                       // A non-200 business code shows the server's own message rather than the
                       // fixed busy text.
                       view.getYunDanListError(yunDan.message);
                   }
               }
           });
       }
       else
       {

           requestInterface(api.ChangFaLieBiao(loginInfo.getResult().getToken(), startPage,
                   pageSize, "0"), new Subscriber<YunDan>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   if(e instanceof HttpException && ((HttpException) e).code() == 401)
                   {
                       view.startActivity(LssLoginActivity.class);
                   }else{
                       view.getYunDanListError("服务器繁忙,请稍后再试");
                   }
               }

               @Override
               public void onNext(YunDan yunDan) {
                   if (yunDan.code == 200) {
                       if(yunDan.result.records.size() > 0 ){
                           for(YunDan.ResultBean.RecordsBean bean:yunDan.result.records){
                               // Mirrors the other branch but marks every record false.
                               bean.isfahuo = false;
                           }

                       }
                       view.getYunDanListSuccess(yunDan);
                       if (yunDan.result.records.size() < pageSize)
                           view.noMore();
                       else
                           view.hasMore();
                   } else {
                       view.getYunDanListError(yunDan.message);
                   }
               }
           });
       }




  }

    /**
     * Passes id unchanged and hands the whole LSSOwn to successown on code 200. Failures reuse the
     * list error callback.
     */
    public void QueryShipperInfo(String id) {
        addSubscription(Net.getService().QueryShipperInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException && ((HttpException) e).code() == 401) {
                            view.startActivity(LssLoginActivity.class);
                        }else{
                            view.getYunDanListError("服务器繁忙,请稍后再试");
                        }
                    }

                    @Override
                    public void onNext(LSSOwn gongYong) {
                        if (gongYong.getCode() == 200) {
                            view.successown(gongYong);
                        } else {
                            view.getYunDanListError(gongYong.getMessage());
                        }
                    }
                }));
    }

    /**
     * Sends id and the caller's map unchanged. On code 200 only the server message reaches
     * changfasuccess; any other code goes to getYunDanListError.
     */
    public void SetOrCancalChangFa(String id, Map map) {
        addSubscription(Net.getService().SetOrCancalChangFa(id,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException && ((HttpException) e).code() == 401) {
                            view.startActivity(LssLoginActivity.class);
                        }else{
                            view.getYunDanListError("服务器繁忙,请稍后再试");
                        }
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == 200) {
                            view.changfasuccess(gongYong.message);
                        } else {
                            view.getYunDanListError(gongYong.message);
                        }
                    }
                }));
    }
}
