/*
 * Binds the activity's view fields and click handlers by id and clears them again on unbind. The
 * constructor looks up the required views in source, assigns three fields and routes the two
 * buttons to onViewClicked. The buttons are kept in viewSource fields so that unbind can detach
 * their listeners, and a second unbind throws.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;

public class CTCommodityActivity_ViewBinding implements Unbinder {
    private CTCommodityActivity target;

    private View viewSource;
    private View viewSource2;

    public CTCommodityActivity_ViewBinding(CTCommodityActivity target) {
        // Searches the whole window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CTCommodityActivity_ViewBinding(final CTCommodityActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is absent or the view is not of the given type; the description string
        // names the field in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSource = view;
        // The debouncing listener filters repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CTCommodityActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes any later unbind call throw.
            this.target = null;
            target.refreshLayout = null;
            target.recyclerView = null;
            target.etSearch = null;
            viewSource.setOnClickListener(null);
            viewSource = null;
            viewSource2.setOnClickListener(null);
            viewSource2 = null;
        }
    }
}
