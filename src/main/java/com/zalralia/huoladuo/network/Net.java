package com.zalralia.huoladuo.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one HTTP client and the Retrofit service built on it. OkGo gets the same client from
 * the Application, so the server setting below applies to both.
 */
public final class Net {
    /**
     * System property naming the server to talk to, e.g. "http://127.0.0.1:8080/". When set, every
     * request to a host ending in ".example" goes to that scheme, host and port instead, with its
     * path and query kept. Unset, URLs stay as written.
     */
    public static final String SERVER_SETTING = "huoladuo.server";

    private static final int TIMEOUT_SECONDS = 15;

    private static OkHttpClient client;
    private static ApiService service;

    private Net() {
    }

    /**
     * The shared client: 15 s timeouts and the server-setting rewrite.
     */
    public static synchronized OkHttpClient okHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * The Retrofit service on {@link Const#BASE}; one instance for the whole app.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Const.BASE)
                    .client(okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }

    /**
     * Where url really goes under the current server setting. The property is read on every call,
     * so it may be set after the client was built.
     */
    public static HttpUrl resolve(HttpUrl url) {
        String setting = System.getProperty(SERVER_SETTING);
        if (setting == null || setting.trim().isEmpty() || !url.host().endsWith(".example")) {
            return url;
        }
        HttpUrl server = HttpUrl.parse(setting.trim());
        if (server == null) {
            return url;
        }
        return url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
    }

    /**
     * Sends placeholder hosts to the configured server.
     */
    private static final class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl target = resolve(request.url());
            if (target != request.url()) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }
}
