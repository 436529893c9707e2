/*
 * Connects InVoiceDetailActivity's 16 view fields to the views of its layout and sends clicks on
 * tv_cancel to onViewClicked; unbind() reverses both. Binding assumes every listed id is present
 * in the layout, and unbind() may run only once per binding.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

/**
 * Binds the views of InVoiceDetailActivity and wires tv_cancel clicks to onViewClicked.
 */
public class InVoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and a null target marks the binding as already released.
   */
  private InVoiceDetailActivity target;

  /**
   * Kept so unbind() can still remove the click listener from tv_cancel after the activity's field
   * has been cleared.
   */
  private View tvCancelClickView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public InVoiceDetailActivity_ViewBinding(InVoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InVoiceDetailActivity_ViewBinding(final InVoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field when the id is absent or
    // the view has another type, rather than leaving the field null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.tv_fapiaotaitou, "field 'tvFapiaotaitou'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_cancel is looked up once and used for both the field and the click handler. The
    // description names both uses, so a failure message points to each.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInvoiceHeaderType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_header_type, "field 'tvInvoiceHeaderType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
  }

  @Override
  public void unbind() {
    InVoiceDetailActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.llAddress = null;
    target.tvFapiaotaitou = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvCancel = null;
    target.tvInvoiceHeaderType = null;
    target.tvInvoiceType = null;

    // Detaching the listener releases the reference that the click handler holds to the activity.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
