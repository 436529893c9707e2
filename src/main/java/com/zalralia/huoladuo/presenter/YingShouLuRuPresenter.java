/*
 * Loads dictionary lists, a receivables reconciliation list and contracts, and submits a new
 * receivable entry for a YingShouLuRuView. Every request goes through requestInterface with a
 * caller-supplied token. The three dictionary loaders share QueryLists and differ only in the
 * dictCode given and the view callback they reach. getMoneyType and addshangyou check code 200 and
 * report failures. getYingShou, getHeTong and LSSQueryListShuLiang forward whatever arrives and
 * drop errors silently.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.HuoWuShuLiang;
import com.zalralia.huoladuo.bean.LuRu;
import com.zalralia.huoladuo.bean.MoneyType;
import com.zalralia.huoladuo.bean.ShangYou;
import com.zalralia.huoladuo.bean.YingShouLuRu;
import com.zalralia.huoladuo.model.HeTong;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.YingShouLuRuView;
import com.zalralia.huoladuo.utils.SubscriberUtil;

import rx.Subscriber;

public class YingShouLuRuPresenter extends BasePresenterImp<YingShouLuRuView> {
    public void getMoneyType(String access_token, String dictCode) {
        // The same fixed 50 is passed as the third argument to every QueryLists call in this
        // class.
        requestInterface(api.QueryLists(access_token, dictCode,50),
            new SubscriberUtil<MoneyType>(MoneyType.class) {
                @Override
                public void onSuccess(MoneyType moneyType) {
                    if (moneyType.code==200){
                        view.moneyTypeSuccess(moneyType);
                    }else {
                        view.error(moneyType.message);
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                    view.error(e.getMessage());
                }
            });
    }
    /**
     * This call uses the same endpoint as getMoneyType; the dictCode picks the list, and the
     * result lands in moneyStatusSuccess.
     */
    public void getMoneyStatus(String access_token, String dictCode) {
        requestInterface(api.QueryLists(access_token, dictCode,50),
                new SubscriberUtil<MoneyType>(MoneyType.class) {
                    @Override
                    public void onSuccess(MoneyType moneyType) {
                        if (moneyType.code==200){
                            view.moneyStatusSuccess(moneyType);
                        }else {
                            view.error(moneyType.message);
                        }
                    }
                    
                    // Failures are dropped here, unlike in getMoneyType, so the view gets no
                    // callback when this list fails.
                    @Override
                    public void onError(Throwable e) {
                    
                    }
                });
    }
    public void getYingShou(String access_token) {
        // The reply reaches the view without a code check, and any error is ignored.
        requestInterface(api.reconciliationList(access_token ),
                new Subscriber<ShangYou>() {
                    @Override
                    public void onCompleted() {

                    }
                
                    @Override
                    public void onError(Throwable throwable) {

                    }
                
                    @Override
                    public void onNext(ShangYou changYongSiJi) {
                        view.yingShouSuccess(changYongSiJi);
                    }
                });
    }
  //合同
    public void getHeTong(String access_token, String begin,String end,String value) {
        // begin, end and value are passed to the api unchanged, in that order; the reply reaches
        // the view unchecked.
        requestInterface(api.hetong(access_token,begin,end,value),
                new Subscriber<HeTong>() {
                    @Override
                    public void onCompleted() {

                    }
        
                    @Override
                    public void onError(Throwable throwable) {

                    }
        
                    @Override
                    public void onNext(HeTong heTong) {
                        view.hetongSuccess(heTong);
                    }
                });
    }
    public void addshangyou(String access_token, YingShouLuRu yingShouLuRu) {
        requestInterface(api.addshangyou(access_token,yingShouLuRu),
                new Subscriber<LuRu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.error(throwable.getMessage());
                    }

                    @Override
                    public void onNext(LuRu luRu) {
                        // Only code 200 counts as saved; otherwise the server message goes to
                        // error.
                        if (luRu.code==200){
                            view.success();
                        }else view.error(luRu.message);
                    }
                });
    }
    //货物数量
    public void LSSQueryListShuLiang(String access_token, String dictCode) {
        requestInterface(api.QueryLists(access_token, dictCode,50),
                new SubscriberUtil<HuoWuShuLiang>(HuoWuShuLiang.class) {
                    @Override
                    public void onSuccess(HuoWuShuLiang access_token) {
                        view.huowuTypeSuccess(access_token);
                    }
        
                    @Override
                    public void onError(Throwable e) {
        
                    }
                });
    }
    /**
     * Makes no request; it only calls back into the view.
     */
    public void getChange(){
        view.getChange();
    }
}
