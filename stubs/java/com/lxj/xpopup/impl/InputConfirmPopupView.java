// Replacement for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Confirm popup with a text box; confirm hands the typed text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {

    protected CharSequence inputContent;
    protected CharSequence hint;
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText et_input;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint) {
        this.inputContent = inputContent;
        this.hint = hint;
        return this;
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener confirm, OnCancelListener cancel) {
        this.inputConfirmListener = confirm;
        this.cancelListener = cancel;
        return this;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            et_input = (EditText) viewByName("et_input");
        } else if (body != null) {
            et_input = new EditText(getContext());
            et_input.setSingleLine(true);
            et_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(1, 0xFFDDDDDD);
            bg.setCornerRadius(dp(4));
            et_input.setBackground(bg);
            et_input.setPadding(dp(8), dp(8), dp(8), dp(8));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(12);
            body.addView(et_input, lp);
        }
        if (et_input != null) {
            if (inputContent != null) et_input.setText(inputContent);
            if (hint != null) et_input.setHint(hint);
        }
    }

    @Override
    protected void onConfirmClicked() {
        String text = et_input == null ? "" : et_input.getText().toString().trim();
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(text);
        // When no et_input view exists, the listener receives an empty string. The popup then
        // closes without XPopup's autoDismiss check.
        dismiss();
    }
}
