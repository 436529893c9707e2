package com.zalralia.huoladuo.utils;

import com.google.gson.Gson;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Subscriber for calls that return the raw body: parses it into the caller's bean type, so one
 * service method can serve several beans.
 */
public abstract class SubscriberUtil<T> extends Subscriber<ResponseBody> {
    private final Class<T> type;

    public SubscriberUtil(Class<T> type) {
        this.type = type;
    }

    public abstract void onSuccess(T data);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(ResponseBody body) {
        T data;
        try {
            data = new Gson().fromJson(body.string(), type);
        } catch (Exception e) {
            onError(e);
            return;
        }
        onSuccess(data);
    }
}
