/*
 * Finds the views of CTDetectionRebateActivity's layout and stores them in its fields. It routes
 * clicks on the search and clear buttons to onViewClicked. unbind reverses both steps, and a
 * second call is an error.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;

public class CTDetectionRebateActivity_ViewBinding implements Unbinder {
    private CTDetectionRebateActivity target;

    /**
     * The search button is kept so unbind can remove its click listener; view7f090710 does the
     * same for the clear button.
     */
    private View view7f09084a;

    private View view7f090710;

    public CTDetectionRebateActivity_ViewBinding(CTDetectionRebateActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CTDetectionRebateActivity_ViewBinding(final CTDetectionRebateActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // findRequiredView throws if the id is absent, and the description names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f09084a = view;
        // Butter Knife's debouncing listener drops a second click that comes before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view7f090710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CTDetectionRebateActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind sees null and fails.
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.tvClear = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        view7f09084a.setOnClickListener(null);
        view7f09084a = null;
        view7f090710.setOnClickListener(null);
        view7f090710 = null;
    }
}
