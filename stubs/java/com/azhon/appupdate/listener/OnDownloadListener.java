// Replacement for the app-update downloader 3.x (not served by any registry): only the members this app calls.
package com.azhon.appupdate.listener;

import java.io.File;

/** Download progress; every method runs on the main thread. */
public interface OnDownloadListener {
    void start();

    /** max: total bytes; progress: bytes so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
