/*
 * Connects CTDetectionDataActivity's annotated fields to views found by id under a root view, and
 * routes taps on tv_accomplish, tv_add, tv_save and tv_calculate to its onViewClicked. The four
 * clickable views are kept in fields so that unbind can remove their listeners. unbind then sets
 * every bound field to null and may run only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;

public class CTDetectionDataActivity_ViewBinding implements Unbinder {
  private CTDetectionDataActivity target;

  private View view7f0906bc;

  private View view7f0906c0;

  private View view7f090847;

  private View view7f0906ef;

  public CTDetectionDataActivity_ViewBinding(CTDetectionDataActivity target) {
    // With only the activity given, its window decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CTDetectionDataActivity_ViewBinding(final CTDetectionDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // and the message names the field or method it was bound for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish' and method 'onViewClicked'");
    target.tvAccomplish = Utils.castView(view, R.id.tv_accomplish, "field 'tvAccomplish'", TextView.class);
    view7f0906bc = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0906c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txYyh = Utils.findRequiredViewAsType(source, R.id.tx_yyh, "field 'txYyh'", TextView.class);
    target.txYf = Utils.findRequiredViewAsType(source, R.id.tx_yf, "field 'txYf'", TextView.class);
    target.txJcfy = Utils.findRequiredViewAsType(source, R.id.tx_jcfy, "field 'txJcfy'", TextView.class);
    target.spinnerCarType = Utils.findRequiredViewAsType(source, R.id.spinner_carType, "field 'spinnerCarType'", Spinner.class);
    // tv_save and tv_calculate have no fields in the activity; these views are held here only so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f090847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculate, "method 'onViewClicked'");
    view7f0906ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CTDetectionDataActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAccomplish = null;
    target.tvAdd = null;
    target.txYyh = null;
    target.txYf = null;
    target.txJcfy = null;
    target.spinnerCarType = null;

    // Clearing the listeners stops the views from holding on to, and calling back into, the
    // unbound activity.
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0906c0.setOnClickListener(null);
    view7f0906c0 = null;
    view7f090847.setOnClickListener(null);
    view7f090847 = null;
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
  }
}
