package com.zalralia.huoladuo.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog at a time, used for the apk download (0-100).
 */
public class HProgressDialogUtils {

    private static ProgressDialog sDialog;

    private HProgressDialogUtils() {
    }

    /**
     * Shows a new horizontal dialog, closing any earlier one.
     */
    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        cancel();
        sDialog = new ProgressDialog(context);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.setCancelable(false);
        sDialog.setMax(100);
        // isShowSize为false时不显示"12/100"
        if (!isShowSize) {
            sDialog.setProgressNumberFormat(null);
        }
        sDialog.setMessage(msg);
        sDialog.show();
    }

    /**
     * Sets the progress in percent; ignored when no dialog is showing.
     */
    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    /**
     * Closes the dialog, if any.
     */
    public static void cancel() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                try {
                    sDialog.dismiss();
                } catch (Exception ignored) {
                    // activity already gone
                }
            }
            sDialog = null;
        }
    }
}
