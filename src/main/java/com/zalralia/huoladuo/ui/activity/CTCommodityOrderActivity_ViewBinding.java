/*
 * Binds CTCommodityOrderActivity's tab layout, pager, search field and search button, and sends
 * search-button clicks to its no-argument onViewClicked. unbind clears these fields and the
 * listener, and may run only once.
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

public class CTCommodityOrderActivity_ViewBinding implements Unbinder {
  private CTCommodityOrderActivity target;

  private View tvSearchClick;

  public CTCommodityOrderActivity_ViewBinding(CTCommodityOrderActivity target) {
    // Views are looked up under the window's decor view.
    this(target,target.getWindow().getDecorView());
  }

  public CTCommodityOrderActivity_ViewBinding(final CTCommodityOrderActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search button is fetched untyped so the same view can fill tvSearch and also keep the
    // click listener for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CTCommodityOrderActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.etSearch = null;
    target.tvSearch = null;

    // Detaching stops the kept view from calling into the released activity.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}
