/*
 * Looks up the LabelsView with id taggroup inside a row's view and stores it in the holder's
 * taggroup field, then clears that field again when unbind is called.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.zalralia.huoladuo.R;

public class ClassificationSecondMenuAdapter$VHolder_ViewBinding implements Unbinder {
  private ClassificationSecondMenuAdapter.VHolder target;

  public ClassificationSecondMenuAdapter$VHolder_ViewBinding(ClassificationSecondMenuAdapter.VHolder target, View source) {
    this.target = target;

    // The lookup fails when the layout has no taggroup view or it is not a LabelsView, and the
    // quoted field name appears in the failure message.
    target.taggroup = Utils.findRequiredViewAsType(source, R.id.taggroup, "field 'taggroup'", LabelsView.class);
  }

  @Override
  public void unbind() {
    ClassificationSecondMenuAdapter.VHolder target = this.target;
    // The binding can be cleared only once, because target is set to null first and a second call
    // then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taggroup = null;
  }
}
