/*
 * Connects EditLogActivity's fields to views found by id under the source view. Clicks on the date
 * row, the type text and the confirm button go to the activity's onViewClicked, which receives the
 * clicked view. unbind nulls every bound field, removes the three listeners and clears the target.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

/**
 * Binds the views and the three click handlers of EditLogActivity. unbind reverses both and may be
 * called only once.
 */
public class EditLogActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EditLogActivity target;

  /**
   * The three saved clickable views; unbind needs them to remove listeners once the activity's
   * fields are gone.
   */
  private View llDateClickView;

  private View tvTypeClickView;

  private View tvConfirmClickView;

  public EditLogActivity_ViewBinding(EditLogActivity target) {
    // The root is the window's decor view, so the lookups find views only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditLogActivity_ViewBinding(final EditLogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // or the view is of another type.
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    // The same view object is stored as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call one handler and pass the clicked view as the argument.
        target.onViewClicked(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etCarnumber = Utils.findRequiredViewAsType(source, R.id.et_carnumber, "field 'etCarnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSafe = Utils.findRequiredViewAsType(source, R.id.et_safe, "field 'etSafe'", EditText.class);
    // SlidingTabLayout and ViewPager are only bound here; no listener is attached to them.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up last and given no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EditLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are then removed through the saved views.
    target.appWhitebarLayout = null;
    target.imgBack = null;
    target.toolbar = null;
    target.tvAction = null;
    target.llDate = null;
    target.tvDate = null;
    target.etCarnumber = null;
    target.tvType = null;
    target.etName = null;
    target.etSafe = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvConfirm = null;
    target.tvTitle = null;

    // Each saved view loses its listener and is then dropped.
    llDateClickView.setOnClickListener(null);
    llDateClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
