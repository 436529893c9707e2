/*
 * Binds CTCommodityOrderDeliveryActivity's receiver, express and order-number views. Clicks on the
 * two radio buttons and the confirm button go to its onViewClicked(View), which tells them apart
 * by view id. Views are looked up once in the constructor and each must exist; unbind clears the
 * bound fields and the three listeners, and may run only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;

public class CTCommodityOrderDeliveryActivity_ViewBinding implements Unbinder {
  private CTCommodityOrderDeliveryActivity target;

  private View radioPiratesClick;

  private View radioNinjasClick;

  private View tvAffirmsClick;

  public CTCommodityOrderDeliveryActivity_ViewBinding(CTCommodityOrderDeliveryActivity target) {
    // Lookups start from the window's decor view.
    this(target,target.getWindow().getDecorView());
  }

  public CTCommodityOrderDeliveryActivity_ViewBinding(final CTCommodityOrderDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    // Each radio button fills its field and also takes the click listener, so the view is fetched
    // untyped and cast afterwards.
    view = Utils.findRequiredView(source, R.id.radio_pirates, "field 'radioPirates' and method 'onViewClicked'");
    target.radioPirates = Utils.castView(view, R.id.radio_pirates, "field 'radioPirates'", RadioButton.class);
    radioPiratesClick = view;
    // The debouncing listener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_ninjas, "field 'radioNinjas' and method 'onViewClicked'");
    target.radioNinjas = Utils.castView(view, R.id.radio_ninjas, "field 'radioNinjas'", RadioButton.class);
    radioNinjasClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinnerPartsTypeCode = Utils.findRequiredViewAsType(source, R.id.spinner_partsTypeCode, "field 'spinnerPartsTypeCode'", Spinner.class);
    target.etOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'etOrdernum'", EditText.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.txOrderNumber = Utils.findRequiredViewAsType(source, R.id.tx_orderNumber, "field 'txOrderNumber'", TextView.class);
    // The confirm button has no field in the activity; it is looked up only to attach the
    // listener, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_affirms, "method 'onViewClicked'");
    tvAffirmsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CTCommodityOrderDeliveryActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etDizhi = null;
    target.radioPirates = null;
    target.radioNinjas = null;
    target.spinnerPartsTypeCode = null;
    target.etOrdernum = null;
    target.llExpress = null;
    target.txOrderNumber = null;

    // All three listeners are removed so the views stop calling into the activity.
    radioPiratesClick.setOnClickListener(null);
    radioPiratesClick = null;
    radioNinjasClick.setOnClickListener(null);
    radioNinjasClick = null;
    tvAffirmsClick.setOnClickListener(null);
    tvAffirmsClick = null;
  }
}
