/*
 * Finds the RecyclerView with id recycler_view under a root view and stores it in the activity's
 * recyclerView field. unbind clears both that field and the kept target, so the binding can be
 * undone only once.
 */
package com.zalralia.huoladuo.ui.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralia.huoladuo.R;

/**
 * Binds recycler_view onto the list activity. The one-argument constructor searches the window's decor
 * view.
 */
public class RecyclerView2Activity_ViewBinding implements Unbinder {
  private RecyclerView2Activity target;

  @UiThread
  public RecyclerView2Activity_ViewBinding(RecyclerView2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclerView2Activity_ViewBinding(RecyclerView2Activity target, View source) {
    this.target = target;

    // If no view with this id exists, or it is not a RecyclerView, this throws instead of leaving
    // the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerView2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind fail the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
