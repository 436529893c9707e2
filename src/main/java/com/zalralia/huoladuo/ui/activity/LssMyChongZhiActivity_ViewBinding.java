/*
 * Connects LssMyChongZhiActivity's annotated fields to views in its layout and routes tv_chongzhi
 * clicks to dianjishijian. unbind then undoes all of this. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root it is given. unbind may be
 * called only once. It clears the field references and the click listener so that neither the
 * views nor the activity are held after teardown.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;

public class LssMyChongZhiActivity_ViewBinding implements Unbinder {
  private LssMyChongZhiActivity target;

  private View tvChongzhiClickView;

  public LssMyChongZhiActivity_ViewBinding(LssMyChongZhiActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LssMyChongZhiActivity_ViewBinding(final LssMyChongZhiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message, so a layout change fails at once here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.im_xz = Utils.findRequiredViewAsType(source, R.id.im_xz, "field 'im_xz'", ImageView.class);
    target.im_wxz = Utils.findRequiredViewAsType(source, R.id.im_wxz, "field 'im_wxz'", ImageView.class);
    View view;
    // Looked up once as a plain View, so the same instance is cast for the field and kept in
    // tvChongzhiClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'dianjishijian'");
    target.tv_chongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    tvChongzhiClickView = view;
    // Debouncing drops a second click that arrives before the next frame, so a double tap does not
    // send the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianjishijian();
      }
    });
    target.et_jine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'et_jine'", EditText.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imZfb = Utils.findRequiredViewAsType(source, R.id.im_zfb, "field 'imZfb'", ImageView.class);
    target.imWx = Utils.findRequiredViewAsType(source, R.id.im_wx, "field 'imWx'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    LssMyChongZhiActivity target = this.target;
    // A second call throws instead of running quietly on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.im_xz = null;
    target.im_wxz = null;
    target.tv_chongzhi = null;
    target.et_jine = null;
    target.tv_yue = null;
    target.tvTitle = null;
    target.imZfb = null;
    target.imWx = null;
    target.spinner = null;

    // The listener holds the activity, so it is removed to drop that reference.
    tvChongzhiClickView.setOnClickListener(null);
    tvChongzhiClickView = null;
  }
}
