/*
 * Builds its rows when the popup is created: one inflated item per option text, added in list
 * order into the ll_options container of pop_spinner. Each row's click handler closes the popup
 * and then hands that row's text to the listener. The options list and listener are fixed at
 * construction and read only in onCreate.
 */
package com.zalralia.huoladuo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.myInterface.MyOnClickListener;

import java.util.ArrayList;

/**
 * Drop-down list of text options shown under the view given to XPopup.Builder.atView(). A tap
 * closes it and reports the option's text.
 */
public class SpinnerPopup extends AttachPopupView {

    private final ArrayList<String> options;
    private final MyOnClickListener myOnClickListener;

    public SpinnerPopup(@NonNull Context context, ArrayList<String> options, MyOnClickListener myOnClickListener) {
        super(context);
        // A null list becomes an empty one, so onCreate builds no rows instead of failing on the
        // loop; a non-null list is stored by reference, so changes to it before onCreate runs
        // still appear.
        this.options = options == null ? new ArrayList<String>() : options;
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spinner;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llOptions = findViewById(R.id.ll_options);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final String option : options) {
            // Inflating against llOptions without attaching gives the row its layout params from
            // that parent; the row is added by the explicit addView call at the end of the loop.
            View row = inflater.inflate(R.layout.item_pop_spinner, llOptions, false);
            TextView tvContent = row.findViewById(R.id.tv_content);
            tvContent.setText(option);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the listener runs; with a null listener a tap
                    // only closes it.
                    dismiss();
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(option);
                    }
                }
            });
            llOptions.addView(row);
        }
    }
}
