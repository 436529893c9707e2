/*
 * Binds the offline-payment screen's views onto a CTMaintainGatheringActivity and clears them
 * again. The constructor finds ten required views by id in the source view and assigns them to the
 * activity's fields. It gives the confirm view a debouncing listener that calls onViewClicked.
 * unbind reverses all of this once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;

public class CTMaintainGatheringActivity_ViewBinding implements Unbinder {
  private CTMaintainGatheringActivity target;

  /**
   * Held apart from the activity's field so unbind can still detach the listener after nulling
   * that field.
   */
  private View tvAffirmsView;

  public CTMaintainGatheringActivity_ViewBinding(CTMaintainGatheringActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CTMaintainGatheringActivity_ViewBinding(final CTMaintainGatheringActivity target,
      View source) {
    this.target = target;

    target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_orderNumber, "field 'txOrderNumber'", TextView.class);
    target.etZfy = Utils.findRequiredViewAsType(source, R.id.et_zfy, "field 'etZfy'", EditText.class);
    target.etYffy = Utils.findRequiredViewAsType(source, R.id.et_yffy, "field 'etYffy'", EditText.class);
    target.etWffy = Utils.findRequiredViewAsType(source, R.id.et_wffy, "field 'etWffy'", EditText.class);
    target.etSkje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'etSkje'", EditText.class);
    target.spinnerPartsTypeCode = Utils.findRequiredViewAsType(source, R.id.spinner_partsTypeCode, "field 'spinnerPartsTypeCode'", Spinner.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.etSkry = Utils.findRequiredViewAsType(source, R.id.et_skry, "field 'etSkry'", EditText.class);
    target.etSktime = Utils.findRequiredViewAsType(source, R.id.et_sktime, "field 'etSktime'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.tv_affirms, "field 'tvAffirms' and method 'onViewClicked'");
    target.tvAffirms = Utils.castView(view, R.id.tv_affirms, "field 'tvAffirms'", TextView.class);
    tvAffirmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CTMaintainGatheringActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txOrderNumber = null;
    target.etZfy = null;
    target.etYffy = null;
    target.etWffy = null;
    target.etSkje = null;
    target.spinnerPartsTypeCode = null;
    target.llExpress = null;
    target.etSkry = null;
    target.etSktime = null;
    target.tvAffirms = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    tvAffirmsView.setOnClickListener(null);
    tvAffirmsView = null;
  }
}
