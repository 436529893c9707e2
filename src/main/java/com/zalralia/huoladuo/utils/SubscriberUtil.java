package com.zalralia.huoladuo.utils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Subscriber for routes whose raw body is read into different beans by different callers: the
 * body is parsed with Gson into the class given to the constructor and handed to onSuccess;
 * transport and parse failures go to onError.
 */
public abstract class SubscriberUtil<T> extends Subscriber<ResponseBody> {

    private final Class<T> cls;

    public SubscriberUtil(Class<T> cls) {
        this.cls = cls;
    }

    public abstract void onSuccess(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResponseBody body) {
        T t;
        try {
            t = new Gson().fromJson(body.string(), cls);
        } catch (IOException | RuntimeException e) {
            onError(e);
            return;
        } finally {
            body.close();
        }
        onSuccess(t);
    }
}
