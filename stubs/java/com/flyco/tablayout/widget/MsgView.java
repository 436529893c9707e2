// Replacement for FlycoTabLayout (not served by any registry): only the members this app calls.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** Round badge with a number, shown next to a tab title. */
public class MsgView extends TextView {

    private final GradientDrawable bg = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
        bg.setColor(0xFFF43530);
        bg.setCornerRadius(pad * 4);
        setBackground(bg);
    }

    /** Sets the badge fill colour, keeping the round shape. */
    @Override
    public void setBackgroundColor(int color) {
        bg.setColor(color);
        setBackground(bg);
        invalidate();
    }
}
