// Replacement for MarqueeView (not served by any registry): only the members this app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/** Vertical text ticker: one line per item, flipping upward every few seconds. */
public class MarqueeView<T> extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;
    private final List<T> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * The flip interval is fixed at three seconds here, and the AttributeSet goes only to
     * ViewFlipper, whereas the library reads its own interval, animation, text size and colour
     * attributes from it.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    /** Shows the items (CharSequence, IMarqueeItem message, else toString()) and starts flipping. */
    public void startWithList(List<T> list) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        notices.clear();
        if (list == null) return;
        notices.addAll(list);
        for (T item : notices) {
            TextView tv = new TextView(getContext());
            tv.setText(textOf(item));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(0xFF333333);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            startFlipping();
        }
    }

    private static CharSequence textOf(Object item) {
        if (item instanceof CharSequence) return (CharSequence) item;
        if (item instanceof IMarqueeItem) return ((IMarqueeItem) item).marqueeMessage();
        return String.valueOf(item);
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(ANIM_MS);
        return a;
    }
}
