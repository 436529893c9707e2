/*
 * Binds CTOilsOrderActivity's tab layout, pager, search button and search field by id, and sends
 * taps on the search button to onViewClicked through a debouncing listener. unbind nulls those
 * fields and detaches the listener; a second unbind throws.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalralia.huoladuo.R;

public class CTOilsOrderActivity_ViewBinding implements Unbinder {
    private CTOilsOrderActivity target;

    private View tvSearchView;

    public CTOilsOrderActivity_ViewBinding(CTOilsOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout missing any of the four ids fails here rather than
     * later in getData or onViewClicked.
     */
    public CTOilsOrderActivity_ViewBinding(final CTOilsOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The button view is held separately because unbind needs it to remove the click listener
        // after the field is nulled.
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        CTOilsOrderActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
        target.tvSearch = null;
        target.etSearch = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
