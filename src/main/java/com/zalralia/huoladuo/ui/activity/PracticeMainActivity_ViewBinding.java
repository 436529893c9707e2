/*
 * Connects PracticeMainActivity's fields to the views in its layout and sends taps on the confirm
 * view to onViewClicked. It implements ButterKnife's Unbinder so these links can be cleared. Each
 * of the fourteen views is looked up by id from a single root, and a missing id or wrong type
 * stops construction. Unbind reverses every assignment and removes the listener, and may run only
 * once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

public class PracticeMainActivity_ViewBinding implements Unbinder {
  private PracticeMainActivity target;

  private View view2131298074;

  public PracticeMainActivity_ViewBinding(PracticeMainActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeMainActivity_ViewBinding(final PracticeMainActivity target, View source) {
    this.target = target;

    // Holds the confirm view between its lookup and its cast, so the same instance gets the click
    // listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvApprovalStandard = Utils.findRequiredViewAsType(source, R.id.tv_approval_standard, "field 'tvApprovalStandard'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The message names both the field and the method, so a missing confirm view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Kept so unbind can clear this view's listener later.
    view2131298074 = view;
    // Taps pass through DebouncingOnClickListener, which drops rapid repeats before onViewClicked
    // starts another PracticeActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PracticeMainActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvStandard = null;
    target.tvApprovalStandard = null;
    target.tvSubject = null;
    target.tvTip = null;
    target.tvConfirm = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
  }
}
