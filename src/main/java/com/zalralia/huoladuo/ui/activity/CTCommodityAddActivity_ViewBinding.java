/*
 * Binds the add-commodity screen's views into CTCommodityAddActivity's fields and routes two click
 * sources to its onViewClicked(View), following ButterKnife's Unbinder contract. The constructor
 * looks up each view once and fails if any is missing from the layout. It also keeps the two
 * clickable views, so that unbind can later clear the activity's fields and those listeners;
 * unbind may run only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;

public class CTCommodityAddActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private CTCommodityAddActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View ivExhibitionUrlClick;

  private View tvAffirmsClick;

  public CTCommodityAddActivity_ViewBinding(CTCommodityAddActivity target) {
    // With no source given, views are searched under the activity window's decor view, so the
    // content layout must already be set.
    this(target,target.getWindow().getDecorView());
  }

  public CTCommodityAddActivity_ViewBinding(final CTCommodityAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text only names the field in that error.
    target.txYuan = Utils.findRequiredViewAsType(source, R.id.tx_yuan, "field 'txYuan'", TextView.class);
    target.spinnerPartsTypeCode = Utils.findRequiredViewAsType(source, R.id.spinner_partsTypeCode, "field 'spinnerPartsTypeCode'", Spinner.class);
    target.spinnerPartsSignCode = Utils.findRequiredViewAsType(source, R.id.spinner_partsSignCode, "field 'spinnerPartsSignCode'", Spinner.class);
    target.etPartsName = Utils.findRequiredViewAsType(source, R.id.et_partsName, "field 'etPartsName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.androidCheckBox = Utils.findRequiredViewAsType(source, R.id.android, "field 'android'", CheckBox.class);
    target.etDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_discountPrice, "field 'etDiscountPrice'", EditText.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
    // The image is fetched untyped first because the same view both fills a field and takes a
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_exhibitionUrl, "field 'ivExhibitionUrl' and method 'onViewClicked'");
    target.ivExhibitionUrl = Utils.castView(view, R.id.iv_exhibitionUrl, "field 'ivExhibitionUrl'", ImageView.class);
    ivExhibitionUrlClick = view;
    // Both listeners pass the clicked view to the one onViewClicked(View). ButterKnife's
    // debouncing listener drops a tap that arrives before the main thread has re-enabled clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_affirms, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirms, "field 'tvAffirm'", TextView.class);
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
    CTCommodityAddActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txYuan = null;
    target.spinnerPartsTypeCode = null;
    target.spinnerPartsSignCode = null;
    target.etPartsName = null;
    target.etPrice = null;
    target.androidCheckBox = null;
    target.etDiscountPrice = null;
    target.etStock = null;
    target.ivExhibitionUrl = null;
    target.etSousuo = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tvAffirm = null;

    // Listeners are removed so the kept views no longer call into the released activity.
    ivExhibitionUrlClick.setOnClickListener(null);
    ivExhibitionUrlClick = null;
    tvAffirmsClick.setOnClickListener(null);
    tvAffirmsClick = null;
  }
}
