/*
 * Payment password dialog on XPopup's CenterPopupView. onCreate fills in the amount, lets the
 * close icon dismiss the dialog, and listens to the GridPasswordView. onShow then clicks that view
 * so the keyboard opens, which relies on onCreate having assigned pswView first.
 */
package com.zalralia.huoladuo.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lxj.xpopup.core.CenterPopupView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.myInterface.PopOnclick;

/**
 * Pay password dialog: shows the amount and six password boxes (R.id.pswView). When the sixth
 * digit is entered the dialog closes and the PopOnclick gets the password view and the password.
 */
public class PayPasswordPop extends CenterPopupView {

    private final String amount;
    private final PopOnclick popOnclick;
    /**
     * Kept as a field because onShow, which runs after onCreate, needs the same view.
     */
    private GridPasswordView pswView;

    public PayPasswordPop(@NonNull Context context, String amount, PopOnclick popOnclick) {
        super(context);
        this.amount = amount;
        this.popOnclick = popOnclick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAmount = findViewById(R.id.tv_amount);
        // A null amount shows only the currency sign.
        tvAmount.setText("￥" + (amount == null ? "" : amount));
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here never calls popOnclick, so the caller gets no callback when the
                // user backs out.
                dismiss();
            }
        });
        pswView = findViewById(R.id.pswView);
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                // 输完6位后关闭并回调密码
                dismiss();
                if (popOnclick != null) {
                    // The dialog is already dismissed at this point, as in the other dialogs,
                    // before the password is handed over.
                    popOnclick.onClick(pswView, psw);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // 弹出键盘
        pswView.performClick();
    }
}
