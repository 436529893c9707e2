/*
 * Sends one image to the upload endpoint off the main thread and turns the reply into an
 * UploadImage. uploadSingleImageFile wraps the blocking upload in an Observable run on the io
 * scheduler, so any exception thrown by upload reaches the subscriber's onError. upload builds the
 * multipart request, picking the content type from the file name through mimeOf, and executes it
 * on the client from Net.
 */
package com.zalralia.huoladuo.utils;

import com.google.gson.Gson;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.network.Net;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads one image file to the server's file store.
 */
public class UploadImageFileUtil {

    private UploadImageFileUtil() {
    }

    /**
     * POSTs the file as multipart field "file" to {@code Const.BASE + Const.UPLOAD} with the token
     * in X-Access-Token. The subscriber gets the reply on the main thread; onNext only when the
     * server accepted the file and sent its URL, onError otherwise (HTTP error, code != 200, no
     * URL, network failure).
     */
    public static void uploadSingleImageFile(final String token, final File file, Subscriber<UploadImage> subscriber) {
        Observable.fromCallable(new Callable<UploadImage>() {
            @Override
            public UploadImage call() throws Exception {
                // Runs on an io thread; the network call blocks that thread until the whole reply
                // has been read.
                return upload(token, file);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static UploadImage upload(String token, File file) throws IOException {
        RequestBody fileBody = RequestBody.create(MediaType.parse(mimeOf(file.getName())), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request.Builder builder = new Request.Builder()
                .url(Const.BASE + Const.UPLOAD)
                .post(body);
        // Without a token, the request goes out with no X-Access-Token header at all.
        if (token != null) {
            builder.header("X-Access-Token", token);
        }
        // try-with-resources closes the response whether the method returns or throws.
        try (Response response = Net.okHttpClient().newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            // The body is read before the status check so that the error message can carry the
            // server's reply text.
            String json = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + json);
            }
            // An empty body makes Gson return null, which the next check treats as a failure.
            UploadImage image = new Gson().fromJson(json, UploadImage.class);
            // 服务器未返回地址时按失败处理
            if (image == null || image.code != 200 || StringUtil.isEmpty(image.result)) {
                throw new IOException(image == null ? "empty reply" : image.message);
            }
            return image;
        }
    }

    /**
     * Matches only on the file name suffix, ignoring case. For example, "Photo.JPG" gives
     * image/jpeg, and a name with no known suffix falls back to application/octet-stream.
     */
    private static String mimeOf(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}
