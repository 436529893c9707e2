/*
 * Loads cargo-type and packing-type lists through the base class's requestInterface and api
 * service, and hands each HuoWuLeiXing result to the ClassificationView. It also passes a chosen
 * first-level list back to the view without making a request. Errors and completion are ignored in
 * both requests.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ClassificationView;

import java.util.List;

import rx.Subscriber;

/**
 * @Description: 货物分类
 */
public class ClassificationPresenter extends BasePresenterImp<ClassificationView> {

    /**
     * parentId is passed straight to api.queryCargoTypeList. Because onError is empty, a failed
     * request leaves the view untouched.
     */
    public void getClassificationDatas(String parentId){
        requestInterface(api.queryCargoTypeList(parentId), new Subscriber<HuoWuLeiXing>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HuoWuLeiXing huoWuLeiXing) {
                view.getClassificationSuccess(huoWuLeiXing);
            }
        });
    }

    /**
     * Uses the same getClassificationSuccess callback as the cargo-type request, so the view
     * handles both lists through one method.
     */
    public void getPackeingTypeDatas(String parentId){
        requestInterface(api.queryPackeingTypeList(parentId), new Subscriber<HuoWuLeiXing>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HuoWuLeiXing packeingType) {
                view.getClassificationSuccess(packeingType);
            }
        });
    }

    /**
     * Makes no network call; it only forwards the given list to the view's setSecondsData.
     */
    public void clickFristClassifition(List<HuoWuLeiXing.ResultBean> list){
        view.setSecondsData(list);
    }
}
