/*
 * Finds the fragment's list and refresh views by id, and attaches a debouncing click listener to
 * iv_top that calls onViewClicked. unbind clears both fields and removes that listener, and may
 * run only once.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;

public class CTMaintainFragment_ViewBinding implements Unbinder {
  private CTMaintainFragment target;

  /**
   * Keeps the iv_top view so unbind can remove its click listener.
   */
  private View view7f090373;

  @UiThread
  public CTMaintainFragment_ViewBinding(final CTMaintainFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CTMaintainFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // The removed listener captured the fragment, so clearing it stops the view from keeping the
    // fragment reachable after unbind.
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
  }
}
