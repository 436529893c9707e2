// Replacement for FlycoTabLayout (not served by any registry): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/** Shared row of tabs: each tab is a title TextView with a MsgView badge beside it. */
final class TabStrip extends LinearLayout {

    interface OnTabClick {
        void onClick(int position);
    }

    static final int SELECTED_COLOR = 0xFF2C7DF6;
    static final int UNSELECTED_COLOR = 0xFF666666;

    final List<TextView> titles = new ArrayList<>();
    final List<MsgView> badges = new ArrayList<>();
    int current = -1;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    void setTabs(List<String> texts, List<int[]> icons, OnTabClick click) {
        removeAllViews();
        titles.clear();
        badges.clear();
        current = -1;
        for (int i = 0; i < texts.size(); i++) {
            final int pos = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(HORIZONTAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(10), 0, dp(10), 0);
            TextView title = new TextView(getContext());
            title.setText(texts.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            int[] icon = icons == null ? null : icons.get(i);
            if (icon != null && icon[1] != 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(0, icon[1], 0, 0);
            }
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            MsgView badge = new MsgView(getContext());
            badge.setVisibility(View.GONE);
            LayoutParams blp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(16));
            blp.gravity = Gravity.TOP;
            badge.setMinWidth(dp(16));
            tab.addView(badge, blp);
            tab.setTag(icon);
            tab.setOnClickListener(v -> click.onClick(pos));
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            addView(tab, lp);
            titles.add(title);
            badges.add(badge);
        }
    }

    void select(int position) {
        current = position;
        for (int i = 0; i < titles.size(); i++) {
            boolean sel = i == position;
            TextView t = titles.get(i);
            t.setTextColor(sel ? SELECTED_COLOR : UNSELECTED_COLOR);
            t.setTypeface(sel ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Object tag = ((View) t.getParent()).getTag();
            if (tag instanceof int[]) {
                int[] icon = (int[]) tag;
                int res = sel ? icon[0] : icon[1];
                if (res != 0) t.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
            }
            ((View) t.getParent()).setSelected(sel);
        }
    }

    void showMsg(int position, int num) {
        if (position < 0 || position >= badges.size()) return;
        MsgView m = badges.get(position);
        // Unlike FlycoTabLayout, where a count of 0 or less shows a small dot with no number, this
        // stub always shows the count as text, so 0 appears as "0" and a negative count as its
        // digits.
        m.setText(num > 99 ? "99+" : String.valueOf(num));
        m.setVisibility(View.VISIBLE);
    }

    void hideMsg(int position) {
        if (position < 0 || position >= badges.size()) return;
        badges.get(position).setVisibility(View.GONE);
    }

    void setMsgMargin(int position, float leftPadding, float bottomMargin) {
        if (position < 0 || position >= badges.size()) return;
        MsgView m = badges.get(position);
        LayoutParams lp = (LayoutParams) m.getLayoutParams();
        lp.leftMargin = dp(leftPadding);
        lp.bottomMargin = dp(bottomMargin);
        m.setLayoutParams(lp);
    }

    MsgView getMsgView(int position) {
        return position >= 0 && position < badges.size() ? badges.get(position) : null;
    }
}
