// Replacement for OkGo (not served by any registry): only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Common request builder. {@code R} is the concrete request type so that chained calls keep it,
 * e.g. {@code PutRequest r = OkGo.put(url).headers(..).upJson(..)}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final String method;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** Adds a parameter; a null value is skipped. {@code isReplace} (default true) replaces earlier values. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The url with every parameter appended to the query string (UTF-8, url-encoded). */
    protected HttpUrl urlWithParams() throws IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IOException("malformed url: " + url);
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                b.addQueryParameter(e.getKey(), v);
            }
        }
        return b.build();
    }

    protected okhttp3.Request.Builder baseBuilder() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        if (tag != null) b.tag(tag);
        return b;
    }

    /** Builds the okhttp request for this method. */
    protected abstract okhttp3.Request generateRequest() throws IOException;

    /** Sends the request asynchronously; the callback methods run on the main thread. */
    public void execute(final Callback<T> callback) {
        // A null callback is accepted here: the call is still sent and its result is dropped. OkGo
        // instead rejects a null callback with an exception before sending anything.
        final Handler main = mainHandler();
        // Called on the main thread, onStart runs before execute returns. OkGo always posts it to
        // the delivery handler, so there it runs later.
        runOnMain(main, () -> {
            if (callback != null) callback.onStart(this);
        });
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Exception e) {
            deliverError(main, callback, null, null, e);
            return;
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A network failure goes straight to onError because this stub never retries. OkGo
                // by default retries a failed call before it reports the error.
                deliverError(main, callback, c, null, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(main, callback, c, response,
                            new IOException("HTTP " + code + " " + response.message()));
                    return;
                }
                final T body;
                try {
                    body = callback == null ? null : callback.convertResponse(response);
                } catch (Throwable t) {
                    response.close();
                    deliverError(main, callback, c, response, t);
                    return;
                }
                final Response<T> result = Response.success(body, c, response);
                main.post(() -> {
                    if (callback == null) return;
                    callback.onSuccess(result);
                    callback.onFinish();
                });
            }
        });
    }

    private void deliverError(Handler main, final Callback<T> callback, Call call,
                              okhttp3.Response raw, Throwable t) {
        final Response<T> result = Response.error(call, raw, t);
        main.post(() -> {
            if (callback == null) return;
            callback.onError(result);
            callback.onFinish();
        });
    }

    private static Handler mainHandler() {
        Handler h = OkGo.getInstance().getDelivery();
        return h != null ? h : new Handler(Looper.getMainLooper());
    }

    private static void runOnMain(Handler main, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
