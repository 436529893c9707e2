/*
 * Connects CTDetectionGatheringActivity's annotated fields to views found by id under a root view,
 * and routes taps on tv_affirms to its onViewClicked. The confirm view is also kept in a field so
 * that unbind can detach its listener. unbind sets every bound field to null and may run only
 * once.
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

public class CTDetectionGatheringActivity_ViewBinding implements Unbinder {
  private CTDetectionGatheringActivity target;

  private View view7f0906c5;

  public CTDetectionGatheringActivity_ViewBinding(CTDetectionGatheringActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CTDetectionGatheringActivity_ViewBinding(final CTDetectionGatheringActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view has another type, and the
    // message names the field it was meant for.
    target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_orderNumber, "field 'txOrderNumber'", TextView.class);
    target.etZfy = Utils.findRequiredViewAsType(source, R.id.et_zfy, "field 'etZfy'", EditText.class);
    target.etYffy = Utils.findRequiredViewAsType(source, R.id.et_yffy, "field 'etYffy'", EditText.class);
    target.etWffy = Utils.findRequiredViewAsType(source, R.id.et_wffy, "field 'etWffy'", EditText.class);
    target.etSkje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'etSkje'", EditText.class);
    target.spinnerPartsTypeCode = Utils.findRequiredViewAsType(source, R.id.spinner_partsTypeCode, "field 'spinnerPartsTypeCode'", Spinner.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.etSkry = Utils.findRequiredViewAsType(source, R.id.et_skry, "field 'etSkry'", EditText.class);
    target.etSktime = Utils.findRequiredViewAsType(source, R.id.et_sktime, "field 'etSktime'", EditText.class);
    target.etYhff = Utils.findRequiredViewAsType(source, R.id.et_yhff, "field 'etYhff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_affirms, "field 'tvAffirms' and method 'onViewClicked'");
    target.tvAffirms = Utils.castView(view, R.id.tv_affirms, "field 'tvAffirms'", TextView.class);
    view7f0906c5 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // confirm reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CTDetectionGatheringActivity target = this.target;
    // A second call fails here instead of clearing views that were already released.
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
    target.etYhff = null;
    target.tvAffirms = null;

    // Detaching the listener stops the view from calling back into the unbound activity.
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
  }
}
