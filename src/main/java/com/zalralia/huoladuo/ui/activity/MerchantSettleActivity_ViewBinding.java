/*
 * Connects the sign-up screen's layout to MerchantSettleActivity. The constructor looks up each
 * required view by id and stores it in the matching field of the target. For seven views it also
 * installs a debouncing listener that forwards the click to target.onViewClicked(View). Those
 * clickable views are also saved in fields of this class so unbind() can detach their listeners
 * later. unbind() clears the target's view fields, then removes and drops the listeners. A second
 * call throws, because target has already been set to null.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

/**
 * Binds the sign-up form's views into the activity's fields and sends clicks on the protocol tick,
 * the location, the images and the confirm view to onViewClicked(View); unbind() undoes both.
 */
public class MerchantSettleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value marks bindings that have
   * already been cleared.
   */
  private MerchantSettleActivity target;

  /**
   * The *Click fields keep each clickable view after the target's own field is cleared, so unbind
   * can still reach the view to remove its listener.
   */
  private View llProtocolClick;

  private View ivLocationClick;

  private View tvConfirmClick;

  private View ivZhizhaoClick;

  private View ivErweimaClick;

  private View ivLawyerCertificateClick;

  private View ivLawyerClick;

  /**
   * Searches from the window's decor view, so every id must already be in the activity's content
   * view when this runs.
   */
  public MerchantSettleActivity_ViewBinding(MerchantSettleActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  /**
   * The Utils find calls throw an exception naming the field when an id is missing or the view has
   * the wrong type. The quoted strings only feed that message.
   */
  public MerchantSettleActivity_ViewBinding(final MerchantSettleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped view so the same object can be cast
    // into the target's field and also saved for unbind.
    View view;
    // Views that are only read by the activity are found and cast, with no listener attached.
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llRepairOrDetection = Utils.findRequiredViewAsType(source, R.id.ll_repair_or_detection, "field 'llRepairOrDetection'", LinearLayout.class);
    // The view is found untyped first, so the listener goes on that View while the cast copy goes
    // into the target's field.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap gives one onViewClicked call. All seven listeners call the
    // same method, so it has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.llMoreMerchantInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_merchant_info, "field 'llMoreMerchantInfo'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
    target.etLawyerFirmName = Utils.findRequiredViewAsType(source, R.id.et_lawyer_firm_name, "field 'etLawyerFirmName'", EditText.class);
    // The lawyer certificate image is clickable as well, with the same forwarding as the other
    // image views.
    view = Utils.findRequiredView(source, R.id.iv_lawyer_certificate, "field 'ivLawyerCertificate' and method 'onViewClicked'");
    target.ivLawyerCertificate = Utils.castView(view, R.id.iv_lawyer_certificate, "field 'ivLawyerCertificate'", ImageView.class);
    ivLawyerCertificateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etFuzeName = Utils.findRequiredViewAsType(source, R.id.et_fuze_name, "field 'etFuzeName'", EditText.class);
    target.etFuzePhone = Utils.findRequiredViewAsType(source, R.id.et_fuze_phone, "field 'etFuzePhone'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.etMerchantDescription = Utils.findRequiredViewAsType(source, R.id.et_merchant_description, "field 'etMerchantDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima' and method 'onViewClicked'");
    target.ivErweima = Utils.castView(view, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    ivErweimaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'ivZhizhao' and method 'onViewClicked'");
    target.ivZhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'ivZhizhao'", ImageView.class);
    ivZhizhaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLawyer = Utils.findRequiredViewAsType(source, R.id.ll_lawyer, "field 'llLawyer'", LinearLayout.class);
    // The click is attached to the protocol row itself. The tick image ivProtocpl bound just after
    // it gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    llProtocolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProtocpl = Utils.findRequiredViewAsType(source, R.id.iv_protocpl, "field 'ivProtocpl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_lawyer, "field 'ivLawyer' and method 'onViewClicked'");
    target.ivLawyer = Utils.castView(view, R.id.iv_lawyer, "field 'ivLawyer'", ImageView.class);
    ivLawyerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the check and all the clearing below use the same reference.
    MerchantSettleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else, so a repeated unbind fails at the check above
    // instead of clearing things twice.
    this.target = null;

    // Once these fields are cleared, the activity no longer refers to these views, and any later
    // use of them fails with a null access instead of touching stale views.
    target.appWhitebarLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.imgBack = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.llRepairOrDetection = null;
    target.ivLocation = null;
    target.tvProtocol = null;
    target.tvConfirm = null;
    target.recyclerView3 = null;
    target.llMoreMerchantInfo = null;
    target.tvType = null;
    target.tvTypeHint = null;
    target.etLawyerFirmName = null;
    target.ivLawyerCertificate = null;
    target.etCompanyName = null;
    target.etLocation = null;
    target.etTime = null;
    target.etPhone = null;
    target.etFuzeName = null;
    target.etFuzePhone = null;
    target.etDescription = null;
    target.etMerchantDescription = null;
    target.ivErweima = null;
    target.ivZhizhao = null;
    target.llLawyer = null;
    target.llProtocol = null;
    target.ivProtocpl = null;
    target.ivLawyer = null;

    // Listeners are removed through the saved *Click views, because the target's fields were just
    // set to null. Each listener is detached first, then the reference is dropped.
    llProtocolClick.setOnClickListener(null);
    llProtocolClick = null;
    ivLocationClick.setOnClickListener(null);
    ivLocationClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
    ivZhizhaoClick.setOnClickListener(null);
    ivZhizhaoClick = null;
    ivErweimaClick.setOnClickListener(null);
    ivErweimaClick = null;
    ivLawyerCertificateClick.setOnClickListener(null);
    ivLawyerCertificateClick = null;
    ivLawyerClick.setOnClickListener(null);
    ivLawyerClick = null;
  }
}
