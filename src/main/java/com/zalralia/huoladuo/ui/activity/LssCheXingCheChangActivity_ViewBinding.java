/*
 * Binds the activity's views by resource id and wires the back image to bzxz and the confirm text
 * to qudinngclick. The constructor fills the activity's fields and keeps both clicked views, and
 * unbind nulls the fields and removes those click listeners.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralia.huoladuo.R;

public class LssCheXingCheChangActivity_ViewBinding implements Unbinder {
  private LssCheXingCheChangActivity target;

  /**
   * Both clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0902cb;

  private View view7f090829;

  public LssCheXingCheChangActivity_ViewBinding(LssCheXingCheChangActivity target) {
    // Uses the window's decor view as the root, so it works only once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LssCheXingCheChangActivity_ViewBinding(final LssCheXingCheChangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, putting the description string in the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'bzxz'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    view7f0902cb = view;
    // A debouncing listener drops a second click that follows too quickly, so a double tap does
    // not run bzxz or qudinngclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bzxz();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'qudinngclick'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qudinngclick();
      }
    });
    target.et_chechang = Utils.findRequiredViewAsType(source, R.id.et_chechang, "field 'et_chechang'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LssCheXingCheChangActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qbback = null;
    target.tv_queding = null;
    target.et_chechang = null;
    target.recyclerView = null;
    target.recyclerView1 = null;

    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
  }
}
