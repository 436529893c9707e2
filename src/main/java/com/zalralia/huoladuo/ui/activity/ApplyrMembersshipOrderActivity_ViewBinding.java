/*
 * Wires the search field, tab layout, pager and search button into ApplyrMembersshipOrderActivity,
 * and sends clicks on the search button to its onViewClicked. The one-argument constructor uses
 * the window's decor view as the root. unbind nulls the fields and removes the listener. Each
 * lookup is required, so a missing id fails when the binding is created.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalralia.huoladuo.R;

public class ApplyrMembersshipOrderActivity_ViewBinding implements Unbinder {
  private ApplyrMembersshipOrderActivity target;

  /**
   * Kept so unbind can remove the listener.
   */
  private View tvSearchView;

  public ApplyrMembersshipOrderActivity_ViewBinding(ApplyrMembersshipOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyrMembersshipOrderActivity_ViewBinding(final ApplyrMembersshipOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyrMembersshipOrderActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.etSearch = null;
    target.tvSearch = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
