// Replacement for OkGo (not served by any registry): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Callback with empty start/error/finish hooks; subclasses supply onSuccess and conversion. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable t = response == null ? null : response.getException();
        if (t != null) {
            android.util.Log.w("OkGo", "request failed: " + t);
        }
    }

    @Override
    public void onFinish() {
    }
}
