/*
 * Connects LssMySettingActivity to its layout: each annotated field gets the matching view from a
 * root view, and each clickable view gets a DebouncingOnClickListener that forwards to the
 * activity's handler method. Every view that gets a listener is also kept in one of the private
 * View fields so unbind can detach it. Lookups go through Utils.findRequiredView, which throws
 * when the layout lacks the id and names the quoted field and method in the message. unbind
 * reverses the work once: it nulls the activity's view fields, removes each listener and drops the
 * target, and a second call throws.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralia.huoladuo.R;

/**
 * Holds the target and every view that received a click listener, so unbind can undo both.
 */
public class LssMySettingActivity_ViewBinding implements Unbinder {
  private LssMySettingActivity target;

  /**
   * One field per clickable view, assigned as each is bound below; only unbind reads them.
   */
  private View view2131297419;

  private View view2131297380;

  private View view2131297369;

  private View view2131297368;

  private View view2131297412;

  private View view2131297284;

  private View view2131297304;

  private View view2131296567;

  private View view2131298466;

  private View view2131297220;

  private View view2131297230;

  private View view2131298652;

  private View view2131298517;

  /**
   * Activity form: the decor view is the root, so the content view must already be set or the
   * required lookups throw.
   */
  public LssMySettingActivity_ViewBinding(LssMySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one pass; a missing id stops it with an exception, and fields bound before that point
   * stay set.
   */
  public LssMySettingActivity_ViewBinding(final LssMySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_yinnsi, "field 'll_yinnsi' and method 'ysgClick'");
    target.ll_yinnsi = Utils.castView(view, R.id.ll_yinnsi, "field 'll_yinnsi'", LinearLayout.class);
    view2131297419 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens one
    // screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ysgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoujiandizhi, "field 'll_shoujiandizhi' and method 'sjdzClick'");
    target.ll_shoujiandizhi = Utils.castView(view, R.id.ll_shoujiandizhi, "field 'll_shoujiandizhi'", LinearLayout.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sjdzClick();
      }
    });
    // szzfClick takes no argument, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_setzhifumima, "field 'll_setzhifumima' and method 'szzfClick'");
    target.ll_setzhifumima = Utils.castView(view, R.id.ll_setzhifumima, "field 'll_setzhifumima'", LinearLayout.class);
    view2131297369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.szzfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setloginpassword, "field 'll_setloginpassword' and method 'dzdlClick'");
    target.ll_setloginpassword = Utils.castView(view, R.id.ll_setloginpassword, "field 'll_setloginpassword'", LinearLayout.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dzdlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiugaishoujihao, "field 'll_xiugaishoujihao' and method 'xgsjhClick'");
    target.ll_xiugaishoujihao = Utils.castView(view, R.id.ll_xiugaishoujihao, "field 'll_xiugaishoujihao'", LinearLayout.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xgsjhClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyuwomen, "field 'll_guanyuwomen' and method 'gywmclick'");
    target.ll_guanyuwomen = Utils.castView(view, R.id.ll_guanyuwomen, "field 'll_guanyuwomen'", LinearLayout.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gywmclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "field 'll_lianxiwomen' and method 'lxwmclick'");
    target.ll_lianxiwomen = Utils.castView(view, R.id.ll_lianxiwomen, "field 'll_lianxiwomen'", LinearLayout.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lxwmclick();
      }
    });
    // The binding does not touch the clear-cache dialog; clearClick relies on the one built in
    // onResume.
    view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clear_ll' and method 'clearClick'");
    target.clear_ll = Utils.castView(view, R.id.clear_ll, "field 'clear_ll'", LinearLayout.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    // cache_size has no handler, so it is found and cast by type in one call and not kept for
    // unbind.
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    // tv_tuichu is a TextView rather than a LinearLayout, so castView checks against
    // TextView.class and throws on a mismatch in the layout.
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'tuichuclick'");
    target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
    view2131298466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuichuclick();
      }
    });
    // The two password labels are bound by type only; onResume sets their text from the stored
    // flags.
    target.tv_zhifumima = Utils.findRequiredViewAsType(source, R.id.tv_zhifumima, "field 'tv_zhifumima'", TextView.class);
    target.tv_denglumima = Utils.findRequiredViewAsType(source, R.id.tv_denglumima, "field 'tv_denglumima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_banbengengxin, "field 'll_banbengengxin' and method 'bbgxclikc'");
    target.ll_banbengengxin = Utils.castView(view, R.id.ll_banbengengxin, "field 'll_banbengengxin'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bbgxclikc();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // These three views have no field in the activity; they are found only to attach listeners,
    // and each passes the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_cancel_login, "method 'onViewClicked'");
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "method 'onViewClicked'");
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "method 'onViewClicked'");
    view2131298517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work so the views no longer reach the activity through their
   * listeners.
   */
  @Override
  public void unbind() {
    LssMySettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    // Only fields this class bound are nulled; dialog, tv_msg, tv_cancle and tv_confirm were never
    // set here and keep their values.
    target.ll_yinnsi = null;
    target.ll_shoujiandizhi = null;
    target.ll_setzhifumima = null;
    target.ll_setloginpassword = null;
    target.ll_xiugaishoujihao = null;
    target.ll_guanyuwomen = null;
    target.ll_lianxiwomen = null;
    target.clear_ll = null;
    target.cache_size = null;
    target.tv_tuichu = null;
    target.tv_zhifumima = null;
    target.tv_denglumima = null;
    target.ll_banbengengxin = null;
    target.tvVersion = null;

    // Removing each listener drops its reference to the activity before the stored view field
    // itself is released.
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131298517.setOnClickListener(null);
    view2131298517 = null;
  }
}
