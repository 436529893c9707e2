// Replacement for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, message and cancel/confirm buttons. Built in code, or from a bound layout whose views
 * are found by the names tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends CenterPopupView {

    protected final int bindLayoutId;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText = "取消";
    protected CharSequence confirmText = "确定";
    protected boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;

    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    /** Column the built-in layout adds its rows to (the message, then the input box if any). */
    protected LinearLayout body;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) this.cancelText = text;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) this.confirmText = text;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        this.confirmListener = confirm;
        this.cancelListener = cancel;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hide) {
        this.isHideCancel = hide;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // Returns the bound layout id unchanged, so with no bound layout it is 0 and onCreate
        // builds the views in buildContent. XPopup instead falls back to inflating its own bundled
        // confirm layout.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            tv_title = (TextView) viewByName("tv_title");
            tv_content = (TextView) viewByName("tv_content");
            tv_cancel = (TextView) viewByName("tv_cancel");
            tv_confirm = (TextView) viewByName("tv_confirm");
        } else {
            buildContent();
        }
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tv_cancel != null) {
            tv_cancel.setText(cancelText);
            tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tv_cancel.setOnClickListener(v -> onCancelClicked());
        }
        if (tv_confirm != null) {
            tv_confirm.setText(confirmText);
            tv_confirm.setOnClickListener(v -> onConfirmClicked());
        }
    }

    protected void onConfirmClicked() {
        if (confirmListener != null) confirmListener.onConfirm();
        // The popup is dismissed after every confirm click, and onCancelClicked does the same
        // after every cancel. XPopup dismisses here only while the popup's autoDismiss option is
        // on, which it is by default.
        dismiss();
    }

    protected void onCancelClicked() {
        if (cancelListener != null) cancelListener.onCancel();
        dismiss();
    }

    protected View viewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void buildContent() {
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        body = new LinearLayout(c);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(dp(20), dp(20), dp(20), dp(16));

        tv_title = new TextView(c);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setTextColor(0xFF333333);
        tv_title.setGravity(Gravity.CENTER);
        body.addView(tv_title, matchWrap());

        tv_content = new TextView(c);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_content.setTextColor(0xFF666666);
        tv_content.setGravity(Gravity.CENTER);
        tv_content.setPadding(0, dp(12), 0, 0);
        body.addView(tv_content, matchWrap());
        root.addView(body, matchWrap());

        View line = new View(c);
        line.setBackgroundColor(0xFFEEEEEE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tv_cancel = button(c, 0xFF666666);
        tv_confirm = button(c, 0xFF2C7DF6);
        buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(0, dp(48), 1f));
        root.addView(buttons, matchWrap());

        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView button(Context c, int color) {
        TextView b = new TextView(c);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setTextColor(color);
        b.setClickable(true);
        return b;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
