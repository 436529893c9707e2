/*
 * Styles a text view entirely in code as a badge: centred, single-line, white 10sp text with 4dp
 * padding on each side, drawn on a filled red background.
 */
package com.zalralia.huoladuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small round red badge with white text, used for the unread count on the bottom bar.
 */
public class DragPointView extends AppCompatTextView {

    public DragPointView(Context context) {
        // Each shorter constructor delegates down to the three-argument one, with textViewStyle as
        // the default style attribute, so every path ends in the same styling.
        this(context, null);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DragPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setSingleLine(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        // Width and height are at least 16dp and the corner radius is half of that. Short text
        // therefore gives a circle, and longer text stretches into a pill with round ends.
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinWidth(minSize);
        setMinHeight(minSize);
        // 红色圆角背景
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E53935"));
        bg.setCornerRadius(minSize / 2f);
        setBackground(bg);
    }
}
