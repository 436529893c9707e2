// Replacement for FlycoTabLayout (not served by any registry): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/** Fixed tab row built from CustomTabEntity items; tapping a tab calls the listener. */
public class CommonTabLayout extends FrameLayout {

    private final TabStrip strip;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The library throws an IllegalStateException when the tab list is null or empty. Here a null
     * list fails in the loop, and an empty list is accepted without an error.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        List<int[]> icons = new ArrayList<>();
        for (CustomTabEntity e : tabEntities) {
            titles.add(e.getTabTitle());
            icons.add(new int[]{e.getTabSelectedIcon(), e.getTabUnselectedIcon()});
        }
        strip.setTabs(titles, icons, position -> {
            int old = strip.current;
            strip.select(position);
            if (listener == null) return;
            if (position == old) {
                listener.onTabReselect(position);
            } else {
                listener.onTabSelect(position);
            }
        });
        strip.select(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int position) {
        strip.select(position);
    }

    public int getCurrentTab() {
        return strip.current;
    }

    public int getTabCount() {
        return strip.titles.size();
    }
}
