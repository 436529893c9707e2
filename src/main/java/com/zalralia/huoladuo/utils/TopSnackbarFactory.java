package com.zalralia.huoladuo.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the permission explanation bar shown at the top of the screen while the system
 * permission dialog is up. It stays until the caller dismisses it.
 */
public class TopSnackbarFactory {

    private TopSnackbarFactory() {
    }

    /**
     * A Snackbar with a bold title line and the explanation under it, pinned to the top of the
     * activity's content. Not shown yet: the caller calls show() and dismiss().
     */
    public static Snackbar create(Activity activity, String title, String message) {
        View content = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, title + "\n" + message, Snackbar.LENGTH_INDEFINITE);
        View view = snackbar.getView();
        view.setBackgroundColor(Color.WHITE);
        TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(Color.parseColor("#333333"));
            text.setMaxLines(5);
        }
        // 移到顶部
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP;
            view.setLayoutParams(lp);
        } else if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).gravity = Gravity.TOP;
            view.setLayoutParams(lp);
        }
        return snackbar;
    }
}
