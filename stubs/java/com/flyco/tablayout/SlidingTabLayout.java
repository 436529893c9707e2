// Replacement for FlycoTabLayout (not served by any registry): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.widget.MsgView;

import java.util.Arrays;

/**
 * Scrollable tab row bound to a ViewPager: tapping a tab shows that page, and paging selects
 * the matching tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip strip;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            strip.select(position);
            scrollToTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context);
        addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The library rejects a null pager or adapter, null or empty titles, and titles whose length
     * differs from the page count. This stub checks none of these.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = vp;
        strip.setTabs(Arrays.asList(titles), null, position -> {
            if (viewPager != null) viewPager.setCurrentItem(position);
            strip.select(position);
        });
        vp.addOnPageChangeListener(pageListener);
        strip.select(vp.getCurrentItem());
    }

    public int getTabCount() {
        return strip.titles.size();
    }

    public int getCurrentTab() {
        return strip.current;
    }

    public void showMsg(int position, int num) {
        strip.showMsg(position, num);
    }

    public void hideMsg(int position) {
        strip.hideMsg(position);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomMargin) {
        strip.setMsgMargin(position, leftPadding, bottomMargin);
    }

    public MsgView getMsgView(int position) {
        return strip.getMsgView(position);
    }

    private void scrollToTab(int position) {
        if (position < 0 || position >= strip.getChildCount()) return;
        int left = strip.getChildAt(position).getLeft();
        smoothScrollTo(Math.max(0, left - getWidth() / 3), 0);
    }
}
