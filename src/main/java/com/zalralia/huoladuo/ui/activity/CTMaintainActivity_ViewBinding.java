/*
 * Finds the tab layout, the view pager and the search field for CTMaintainActivity and stores them
 * in its fields. It sends clicks on the search button to the activity's no-argument onViewClicked.
 * unbind clears those fields and the listener, and a second call throws.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalralia.huoladuo.R;

public class CTMaintainActivity_ViewBinding implements Unbinder {
    private CTMaintainActivity target;

    /**
     * The search button is kept only so unbind can remove its listener; the activity has no field
     * for it.
     */
    private View view7f09084a;

    public CTMaintainActivity_ViewBinding(CTMaintainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CTMaintainActivity_ViewBinding(final CTMaintainActivity target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // No cast is needed because the button is only used for its click, and the lookup still
        // throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f09084a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CTMaintainActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
        target.etSearch = null;

        view7f09084a.setOnClickListener(null);
        view7f09084a = null;
    }
}
