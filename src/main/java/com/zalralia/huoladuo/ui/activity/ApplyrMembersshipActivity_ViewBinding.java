/*
 * Wires ApplyrMembersshipActivity's annotated fields to views found under a root view, and sends
 * clicks on the address row, the date text and the confirm button to its onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses the work: it
 * nulls every field and removes the three click listeners. Each lookup is "required", so a layout
 * without one of these ids fails during construction and names the field or method in the message.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

public class ApplyrMembersshipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private ApplyrMembersshipActivity target;

  /**
   * Kept only so unbind can remove the listeners from these views.
   */
  private View rlAddressView;

  private View tvAppointTimeView;

  private View tvConfirmView;

  public ApplyrMembersshipActivity_ViewBinding(ApplyrMembersshipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyrMembersshipActivity_ViewBinding(final ApplyrMembersshipActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    // A single lookup serves both the field and the click listener, so the same view instance gets
    // both.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // The debouncing listener ignores a second click until the main thread resets it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint_time, "field 'tvAppointTime' and method 'onViewClicked'");
    target.tvAppointTime = Utils.castView(view, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    tvAppointTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'etID'", EditText.class);
    target.etOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'etOrganization'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The confirm button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyrMembersshipActivity target = this.target;
    // A second unbind fails here instead of throwing a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.rlAddress = null;
    target.tvAppointTime = null;
    target.etName = null;
    target.etID = null;
    target.etOrganization = null;
    target.tvContent = null;
    target.tvAddress = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer refer to it.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvAppointTimeView.setOnClickListener(null);
    tvAppointTimeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
