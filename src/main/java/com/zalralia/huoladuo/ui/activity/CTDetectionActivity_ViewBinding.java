/*
 * Connects CTDetectionActivity to its layout: the constructor finds the tab strip, ViewPager and
 * search box in the source view, stores them in the activity's fields, and sends debounced clicks
 * on the search button to onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalralia.huoladuo.R;

public class CTDetectionActivity_ViewBinding implements Unbinder {
  private CTDetectionActivity target;

  private View tvSearchView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public CTDetectionActivity_ViewBinding(CTDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTDetectionActivity_ViewBinding(final CTDetectionActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    CTDetectionActivity target = this.target;
    // A second unbind throws, because target is cleared here before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.etSearch = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
