/*
 * Connects a TouBaoActivity to its layout: the constructor looks up each view by resource id under
 * a root view, stores it in the activity's matching field and, for clickable views, installs a
 * listener that calls an activity method. unbind reverses this, nulling every field and removing
 * every listener, and may run only once per binding. Every lookup is required, so a missing id or
 * a view of the wrong class fails at construction instead of leaving a null field.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;

public class TouBaoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null between construction and unbind, null afterwards.
   */
  private TouBaoActivity target;

  /**
   * Views that got a click listener are kept here so unbind can remove those listeners even after
   * the activity's own fields are nulled.
   */
  private View shijianView;

  private View xieyiView;

  private View toubaoView;

  private View toubaotiaokuanView;

  private View closeView;

  private View kefuView;

  private View tbbackView;

  /**
   * This view and the one in hwmcView have no field on the activity, so these references are the
   * only handles unbind has for them.
   */
  private View noteView;

  private View hwmcView;

  /**
   * Searches the window's decor view, so the activity's content must already be in place when this
   * runs or the first required lookup throws.
   */
  public TouBaoActivity_ViewBinding(TouBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TouBaoActivity_ViewBinding(final TouBaoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view is not the expected class, for example "field 'tv_chepaihao'".
    target.tv_chepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tv_chepaihao'", TextView.class);
    target.tv_qiyundi = Utils.findRequiredViewAsType(source, R.id.tv_qiyundi, "field 'tv_qiyundi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_tbrxinxi = Utils.findRequiredViewAsType(source, R.id.tv_tbrxinxi, "field 'tv_tbrxinxi'", TextView.class);
    target.tv_baofei = Utils.findRequiredViewAsType(source, R.id.tv_baofei, "field 'tv_baofei'", TextView.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.et_jiazhi = Utils.findRequiredViewAsType(source, R.id.et_jiazhi, "field 'et_jiazhi'", EditText.class);
    target.tv_baoxianjine = Utils.findRequiredViewAsType(source, R.id.tv_baoxianjine, "field 'tv_baoxianjine'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field, so the same object can be stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_shijian, "field 'tv_shijian' and method 'endTimer'");
    target.tv_shijian = Utils.castView(view, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    shijianView = view;
    // Butterknife's debouncing listener drops a second click arriving before the first has
    // finished posting, on this or any other debounced view, so a quick double tap calls endTimer
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimer();
      }
    });
    target.im_xz = Utils.findRequiredViewAsType(source, R.id.im_xz, "field 'im_xz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_xieyi, "field 'im_xieyi' and method 'czfgwclick'");
    target.im_xieyi = Utils.castView(view, R.id.im_xieyi, "field 'im_xieyi'", ImageView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.czfgwclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toubao, "field 'tv_toubao' and method 'tbclick'");
    target.tv_toubao = Utils.castView(view, R.id.tv_toubao, "field 'tv_toubao'", TextView.class);
    toubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbclick();
      }
    });
    target.tv_feilv = Utils.findRequiredViewAsType(source, R.id.tv_feilv, "field 'tv_feilv'", TextView.class);
    target.tv_toubaoxuzhi = Utils.findRequiredViewAsType(source, R.id.tv_toubaoxuzhi, "field 'tv_toubaoxuzhi'", TextView.class);
    // The activity has a field and a method both named tv_toubaotiaokuan; Java keeps the two names
    // in separate namespaces, so both resolve.
    view = Utils.findRequiredView(source, R.id.tv_toubaotiaokuan, "field 'tv_toubaotiaokuan' and method 'tv_toubaotiaokuan'");
    target.tv_toubaotiaokuan = Utils.castView(view, R.id.tv_toubaotiaokuan, "field 'tv_toubaotiaokuan'", TextView.class);
    toubaotiaokuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_toubaotiaokuan();
      }
    });
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'sdfclose'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sdfclose();
      }
    });
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    // As with tv_toubaotiaokuan, rl_kefu names both the field being assigned and the handler being
    // called.
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rl_kefu' and method 'rl_kefu'");
    target.rl_kefu = Utils.castView(view, R.id.rl_kefu, "field 'rl_kefu'", RelativeLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_kefu();
      }
    });
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.packNameTx = Utils.findRequiredViewAsType(source, R.id.packName, "field 'packNameTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tbback, "field 'tbback' and method 'clickbackfbl'");
    target.tbback = Utils.castView(view, R.id.tbback, "field 'tbback'", ImageView.class);
    tbbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickbackfbl();
      }
    });
    target.tv_qiyundimiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_qiyundimiaoshu, "field 'tv_qiyundimiaoshu'", EditText.class);
    target.tv_mudidimiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_mudidimiaoshu, "field 'tv_mudidimiaoshu'", EditText.class);
    target.tv_huwoshuliang = Utils.findRequiredViewAsType(source, R.id.tv_huwoshuliang, "field 'tv_huwoshuliang'", EditText.class);
    target.tv_huowumiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_huowumiaoshu, "field 'tv_huowumiaoshu'", EditText.class);
    // tv_note gets only a listener, which calls the activity method tv_toubaoxuzhi; the field
    // tv_toubaoxuzhi holds a different view, looked up earlier from its own id.
    view = Utils.findRequiredView(source, R.id.tv_note, "method 'tv_toubaoxuzhi'");
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_toubaoxuzhi();
      }
    });
    // Listener only; no activity field receives the ll_hwmc view.
    view = Utils.findRequiredView(source, R.id.ll_hwmc, "method 'll_hwmc'");
    hwmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hwmc();
      }
    });
  }

  @Override
  public void unbind() {
    TouBaoActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    // Nulling each field leaves the activity with no references to views from this layout after
    // unbind.
    target.tv_chepaihao = null;
    target.tv_qiyundi = null;
    target.tv_mudidi = null;
    target.tv_tbrxinxi = null;
    target.tv_baofei = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.et_jiazhi = null;
    target.tv_baoxianjine = null;
    target.tv_shijian = null;
    target.im_xz = null;
    target.im_xieyi = null;
    target.tv_toubao = null;
    target.tv_feilv = null;
    target.tv_toubaoxuzhi = null;
    target.tv_toubaotiaokuan = null;
    target.pswView = null;
    target.tv_jaige = null;
    target.im_close = null;
    target.rl_zhifu = null;
    target.rl_kefu = null;
    target.tvPayTitle = null;
    target.packNameTx = null;
    target.tbback = null;
    target.tv_qiyundimiaoshu = null;
    target.tv_mudidimiaoshu = null;
    target.tv_huwoshuliang = null;
    target.tv_huowumiaoshu = null;

    // Each listener captured the final target parameter, so a view could still reach the activity
    // through its listener; setting the listener to null removes that path.
    shijianView.setOnClickListener(null);
    shijianView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    toubaoView.setOnClickListener(null);
    toubaoView = null;
    toubaotiaokuanView.setOnClickListener(null);
    toubaotiaokuanView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    tbbackView.setOnClickListener(null);
    tbbackView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    hwmcView.setOnClickListener(null);
    hwmcView = null;
  }
}
