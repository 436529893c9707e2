/*
 * Binds BuyCarRecordFragment's list and refresh views from the inflated layout and connects the
 * iv_top click to onViewClicked; unbind undoes both. The constructor must run before the fragment
 * uses recyclerView or refreshLayout, and unbind may run only once for each binding.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;

public class BuyCarRecordFragment_ViewBinding implements Unbinder {
  private BuyCarRecordFragment target;

  private View topView;

  @UiThread
  public BuyCarRecordFragment_ViewBinding(final BuyCarRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    topView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps starts only one
    // scroll to the top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarRecordFragment target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener ensures the view no longer holds a reference to the fragment after
    // unbinding.
    topView.setOnClickListener(null);
    topView = null;
  }
}
