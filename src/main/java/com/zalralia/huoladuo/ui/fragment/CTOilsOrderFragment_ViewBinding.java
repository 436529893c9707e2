/*
 * Assigns the fragment's fields to views found by id under the given root view and wires the
 * iv_top view to onViewClicked through a debouncing click listener. unbind clears those fields and
 * the listener. Because it nulls target first, a second unbind call throws IllegalStateException.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;

public class CTOilsOrderFragment_ViewBinding implements Unbinder {
  private CTOilsOrderFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View ivTopView;

  public CTOilsOrderFragment_ViewBinding(final CTOilsOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CTOilsOrderFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
