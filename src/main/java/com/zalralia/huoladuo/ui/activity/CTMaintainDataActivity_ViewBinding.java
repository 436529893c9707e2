/*
 * Binds the maintenance-data screen's views and click handlers onto a CTMaintainDataActivity, and
 * later undoes that. The constructor finds each view by id in the source view and writes six of
 * them into the activity's fields. It attaches a debouncing click listener to four clickable
 * views, and all four call the same onViewClicked, so that method must tell them apart by view id.
 * The four clickable views are also kept here so unbind can detach their listeners. unbind may run
 * once, and afterwards the activity's view fields are null.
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

public class CTMaintainDataActivity_ViewBinding implements Unbinder {
  private CTMaintainDataActivity target;

  private View tvAccomplishView;

  private View tvAddView;

  private View tvSaveView;

  private View tvCalculateView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CTMaintainDataActivity_ViewBinding(CTMaintainDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CTMaintainDataActivity_ViewBinding(final CTMaintainDataActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // When the id is absent from the layout, a required lookup throws an exception that names this
    // description string; it never returns null.
    view = Utils.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish' and method 'onViewClicked'");
    target.tvAccomplish = Utils.castView(view, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
    tvAccomplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txYf = Utils.findRequiredViewAsType(source, R.id.tx_yf, "field 'txYf'", TextView.class);
    target.txJcfy = Utils.findRequiredViewAsType(source, R.id.tx_jcfy, "field 'txJcfy'", TextView.class);
    // Save and calculate get only a click listener and no field on the activity, so the fields
    // here are the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculate, "method 'onViewClicked'");
    tvCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CTMaintainDataActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAccomplish = null;
    target.tvAdd = null;
    target.txYf = null;
    target.txJcfy = null;

    // Detaching each listener drops the anonymous listener's hold on the activity.
    tvAccomplishView.setOnClickListener(null);
    tvAccomplishView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
  }
}
