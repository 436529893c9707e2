package com.zalralia.huoladuo.presenter.base;

import com.zalralia.huoladuo.network.ApiService;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.ui.view.base.BaseView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of all presenters: holds the attached view, the shared Retrofit service and the running
 * requests, which are cancelled when the view goes away.
 */
public class BasePresenterImp<V extends BaseView> {
    protected V view;
    protected ApiService api = Net.getService();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Cancels every request started through this presenter and lets go of the view, so a late
     * OkGo reply finds null and is dropped (the callbacks check view != null).
     */
    public void detachView() {
        subscriptions.clear();
        view = null;
    }

    /**
     * Keeps s so that detachView can cancel it.
     */
    protected void addSubscription(Subscription s) {
        if (s != null) {
            subscriptions.add(s);
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the results to subscriber on the main
     * thread.
     */
    protected <T> void requestInterface(Observable<T> observable, Subscriber<T> subscriber) {
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
