/*
 * Looks up MainActivity's views inside a root view, stores them in the activity's fields, and
 * wires two click handlers to activity methods; unbind reverses all of this. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the content view is
 * set. Both handlers use DebouncingOnClickListener, which ignores further clicks until its posted
 * reset runs, so shaohouclick and gengxinclick do not fire twice from one double tap. unbind may
 * run only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.widget.DragPointView;

/**
 * Binds MainActivity's tab bar, badge and update prompt. Every id is required, so a layout missing
 * one throws during binding.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These views are kept apart from the target fields so that unbind can still detach their
   * listeners after it clears the fields.
   */
  private View tvShaohouView;
  private View tvGengxinView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root, so views anywhere in the window are found, provided
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view has a different type.
    target.framContent = Utils.findRequiredViewAsType(source, R.id.fram_content, "field 'framContent'", FrameLayout.class);
    target.menuOne = Utils.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", LinearLayout.class);
    target.menuOneImg = Utils.findRequiredViewAsType(source, R.id.menu_one_img, "field 'menuOneImg'", ImageView.class);
    target.menuOneText = Utils.findRequiredViewAsType(source, R.id.menu_one_text, "field 'menuOneText'", TextView.class);
    target.menuTwo = Utils.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", RelativeLayout.class);
    target.menuTwoImg = Utils.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menuTwoImg'", ImageView.class);
    target.menuTwoText = Utils.findRequiredViewAsType(source, R.id.menu_two_text, "field 'menuTwoText'", TextView.class);
    target.menuFour = Utils.findRequiredViewAsType(source, R.id.menu_four, "field 'menuFour'", LinearLayout.class);
    target.menuFourImg = Utils.findRequiredViewAsType(source, R.id.menu_four_img, "field 'menuFourImg'", ImageView.class);
    target.menuFourText = Utils.findRequiredViewAsType(source, R.id.menu_four_text, "field 'menuFourText'", TextView.class);
    target.menuThree = Utils.findRequiredViewAsType(source, R.id.menu_three, "field 'menuThree'", RelativeLayout.class);
    target.menuThreeImg = Utils.findRequiredViewAsType(source, R.id.menu_three_img, "field 'menuThreeImg'", ImageView.class);
    target.menuThreeText = Utils.findRequiredViewAsType(source, R.id.menu_three_text, "field 'menuThreeText'", TextView.class);
    target.im_yuandian = Utils.findRequiredViewAsType(source, R.id.im_yuandian, "field 'im_yuandian'", ImageView.class);
    target.mUnreadNumView = Utils.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
    target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
    target.tv_dangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tv_dangqian'", TextView.class);
    target.tv_zuixin = Utils.findRequiredViewAsType(source, R.id.tv_zuixin, "field 'tv_zuixin'", TextView.class);
    // The raw view is kept for the listener, and castView stores a typed copy of the reference in
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_shaohou, "field 'tv_shaohou' and method 'shaohouclick'");
    target.tv_shaohou = Utils.castView(view, R.id.tv_shaohou, "field 'tv_shaohou'", TextView.class);
    tvShaohouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded to the activity through the captured final target, not through
        // the field that unbind nulls.
        target.shaohouclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gengxin, "field 'tv_gengxin' and method 'gengxinclick'");
    target.tv_gengxin = Utils.castView(view, R.id.tv_gengxin, "field 'tv_gengxin'", TextView.class);
    tvGengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengxinclick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target also marks whether the views are bound: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framContent = null;
    target.menuOne = null;
    target.menuOneImg = null;
    target.menuOneText = null;
    target.menuTwo = null;
    target.menuTwoImg = null;
    target.menuTwoText = null;
    target.menuFour = null;
    target.menuFourImg = null;
    target.menuFourText = null;
    target.menuThree = null;
    target.menuThreeImg = null;
    target.menuThreeText = null;
    target.im_yuandian = null;
    target.mUnreadNumView = null;
    target.rl_shengji = null;
    target.tv_dangqian = null;
    target.tv_zuixin = null;
    target.tv_shaohou = null;
    target.tv_gengxin = null;

    // Removing the listeners stops these views from holding the activity through the captured
    // target after unbinding.
    tvShaohouView.setOnClickListener(null);
    tvShaohouView = null;
    tvGengxinView.setOnClickListener(null);
    tvGengxinView = null;
  }
}
