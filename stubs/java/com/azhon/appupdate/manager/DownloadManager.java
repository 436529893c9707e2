// Replacement for the app-update downloader 3.x (not served by any registry): only the members this app calls.
package com.azhon.appupdate.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK at apkUrl on a background thread into the external cache dir (else the cache
 * dir) as apkName, reporting to the configuration's listener on the main thread. It runs on the
 * app's shared OkHttpClient (the one handed to OkGo), so the app's server setting applies.
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkUrl;
    private String apkName = "update.apk";
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        } else if (context != null) {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    /** Icon for the progress notification; recorded only (no notification is posted). */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Starts the download; ignored while one is already running. */
    public void download() {
        if (downloading) return;
        downloading = true;
        final UpdateConfiguration cfg = configuration;
        final OnDownloadListener listener = cfg.getOnDownloadListener();
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        final File target = new File(dir, apkName);
        final String url = apkUrl;
        main.post(() -> {
            if (listener != null) listener.start();
        });
        Thread worker = new Thread(() -> {
            File part = new File(target.getPath() + ".part");
            try {
                fetch(url, part, listener);
                if (target.exists() && !target.delete()) throw new IOException("cannot replace " + target);
                if (!part.renameTo(target)) throw new IOException("cannot write " + target);
                downloading = false;
                main.post(() -> {
                    if (listener != null) listener.done(target);
                    if (cfg.isJumpInstallPage()) install(target);
                });
            } catch (Exception e) {
                part.delete();
                downloading = false;
                main.post(() -> {
                    if (listener != null) listener.error(e);
                });
            }
        }, "apk-download");
        worker.start();
    }

    private void fetch(String url, File out, OnDownloadListener listener) throws IOException {
        if (url == null || url.trim().isEmpty()) throw new IOException("no apk url");
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        Request request = new Request.Builder().url(url.trim()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
            ResponseBody body = response.body();
            if (body == null) throw new IOException("empty body");
            long total = body.contentLength();
            File parent = out.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int max = (int) total;
                            final int progress = (int) done;
                            main.post(() -> {
                                if (listener != null) listener.downloading(max, progress);
                            });
                        }
                    }
                }
            }
            if (total <= 0) {
                final int size = (int) done;
                main.post(() -> {
                    if (listener != null) listener.downloading(size, size);
                });
            }
        }
    }

    /** Opens the system installer for the file; a device without one is logged and ignored. */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | android.os.FileUriExposedException e) {
            Log.w(TAG, "cannot open the installer: " + e);
        }
    }
}
