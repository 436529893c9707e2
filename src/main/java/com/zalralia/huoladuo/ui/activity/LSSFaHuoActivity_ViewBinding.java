/*
 * Connects LSSFaHuoActivity's view fields to its layout, routes clicks to the activity's handler
 * methods, and undoes all of it in unbind(). Eighteen views are both fields and click sources, two
 * image views are click sources only, and twenty-one views are plain fields. Each of the twenty
 * click sources is also kept in a private field here, because unbind() must still reach those
 * views to drop their listeners after the activity's fields are cleared. Binding needs every
 * listed id in the layout, and unbind() may run only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.widget.LabelsColView;
import com.zalralia.huoladuo.R;

/**
 * Binds the shipment form's views and click handlers; unbind() clears them.
 */
public class LSSFaHuoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null and treats a null value as a second call.
   */
  private LSSFaHuoActivity target;

  /**
   * Holds the ll_fuwuyaoqiu view for unbind(). Each view-prefixed field below does the same for
   * one click source, in the order the constructor wires them.
   */
  private View view7f090a11;

  private View view7f090a18;

  private View view7f090a1f;

  private View view7f090a26;

  private View view7f090a2d;

  private View view7f090a34;

  private View view7f090a3b;

  private View view7f090a42;

  private View view7f090a49;

  private View view7f090a50;

  private View view7f090a57;

  private View view7f090a5e;

  private View view7f090a65;

  private View view7f090a6c;

  private View view7f090a73;

  private View view7f090a7a;

  private View view7f090a81;

  private View view7f090a88;

  private View view7f090a8f;

  private View view7f090a96;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this constructor runs.
   */
  public LSSFaHuoActivity_ViewBinding(LSSFaHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Reuses one local variable for each click source: the view is found, cast into the activity
   * field when there is one, remembered in its holder field, and then given a listener.
   */
  public LSSFaHuoActivity_ViewBinding(final LSSFaHuoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports every use of
    // it; findRequiredView throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.ll_fuwuyaoqiu, "field 'll_fuwuyaoqiu' and method 'll_fuwuyaoqiu'");
    target.ll_fuwuyaoqiu = Utils.castView(view, R.id.ll_fuwuyaoqiu, "field 'll_fuwuyaoqiu'", LinearLayout.class);
    view7f090a11 = view;
    // Each DebouncingOnClickListener ignores a repeat click that comes before the previous one has
    // finished dispatching, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_fuwuyaoqiu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beizhuquxiao, "field 'tv_beizhuquxiao' and method 'tv_beizhuquxiao'");
    target.tv_beizhuquxiao = Utils.castView(view, R.id.tv_beizhuquxiao, "field 'tv_beizhuquxiao'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_beizhuquxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beizhuqueding, "field 'tv_beizhuqueding' and method 'tv_beizhuqueding'");
    target.tv_beizhuqueding = Utils.castView(view, R.id.tv_beizhuqueding, "field 'tv_beizhuqueding'", TextView.class);
    view7f090a1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_beizhuqueding();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
    target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
    view7f090a26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hwmc();
      }
    });
    // img_qbsback is an ImageView field wired to the method of the same name.
    view = Utils.findRequiredView(source, R.id.img_qbsback, "field 'img_qbsback' and method 'img_qbsback'");
    target.img_qbsback = Utils.castView(view, R.id.img_qbsback, "field 'img_qbsback'", ImageView.class);
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_qbsback();
      }
    });
    // From here on some handler names differ from their fields. tv_hwysxy calls hwysxyclick, and
    // the bindings below pair tv_kuaisufahuo with ksfhclick, tv_zhidingsiji with zdsjclick,
    // tv_qiyehuoyuan with qyhyclick, tv_putonghuoyuan with pthyclick, ll_zh with zhclick, ll_xh
    // with xhclick, start_timer with startTimer, end_timer with endTimer, ll_cxcc with cxccclick
    // and tv_xiadan with xdclick. Renaming either side needs the other updated.
    view = Utils.findRequiredView(source, R.id.tv_hwysxy, "field 'tv_hwysxy' and method 'hwysxyclick'");
    target.tv_hwysxy = Utils.castView(view, R.id.tv_hwysxy, "field 'tv_hwysxy'", TextView.class);
    view7f090a34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hwysxyclick();
      }
    });
    // zhuanghuodizhi and xiehuodizhi are TextViews that act as buttons, each calling the method of
    // the same name.
    view = Utils.findRequiredView(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi' and method 'zhuanghuodizhi'");
    target.zhuanghuodizhi = Utils.castView(view, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", TextView.class);
    view7f090a3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuanghuodizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehuodizhi, "field 'xiehuodizhi' and method 'xiehuodizhi'");
    target.xiehuodizhi = Utils.castView(view, R.id.xiehuodizhi, "field 'xiehuodizhi'", TextView.class);
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiehuodizhi();
      }
    });
    // xiehuodizhi_img has no field in the activity; only its click is bound, and the view is held
    // here solely so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.xiehuodizhi_img, "method 'onViewClicked'");
    view7f090a49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both image views call the same onViewClicked and pass the clicked view, so the handler
        // has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // zhuanghuodizhi_img shares onViewClicked with xiehuodizhi_img above.
    view = Utils.findRequiredView(source, R.id.zhuanghuodizhi_img, "method 'onViewClicked'");
    view7f090a50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kuaisufahuo, "field 'tv_kuaisufahuo' and method 'ksfhclick'");
    target.tv_kuaisufahuo = Utils.castView(view, R.id.tv_kuaisufahuo, "field 'tv_kuaisufahuo'", TextView.class);
    view7f090a57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ksfhclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji' and method 'zdsjclick'");
    target.tv_zhidingsiji = Utils.castView(view, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji'", TextView.class);
    view7f090a5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zdsjclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiyehuoyuan, "field 'tv_qiyehuoyuan' and method 'qyhyclick'");
    target.tv_qiyehuoyuan = Utils.castView(view, R.id.tv_qiyehuoyuan, "field 'tv_qiyehuoyuan'", TextView.class);
    view7f090a65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qyhyclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_putonghuoyuan, "field 'tv_putonghuoyuan' and method 'pthyclick'");
    target.tv_putonghuoyuan = Utils.castView(view, R.id.tv_putonghuoyuan, "field 'tv_putonghuoyuan'", TextView.class);
    view7f090a6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pthyclick();
      }
    });
    // ll_zh and ll_xh are LinearLayouts, so taps on each row reach zhclick or xhclick.
    view = Utils.findRequiredView(source, R.id.ll_zh, "field 'll_zh' and method 'zhclick'");
    target.ll_zh = Utils.castView(view, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
    view7f090a73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xh, "field 'll_xh' and method 'xhclick'");
    target.ll_xh = Utils.castView(view, R.id.ll_xh, "field 'll_xh'", LinearLayout.class);
    view7f090a7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xhclick();
      }
    });
    // start_timer is an EditText but is bound for clicks, which call startTimer; end_timer below
    // does the same with endTimer.
    view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'startTimer'");
    target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", EditText.class);
    view7f090a81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'endTimer'");
    target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", EditText.class);
    view7f090a88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cxcc, "field 'll_cxcc' and method 'cxccclick'");
    target.ll_cxcc = Utils.castView(view, R.id.ll_cxcc, "field 'll_cxcc'", LinearLayout.class);
    view7f090a8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cxccclick();
      }
    });
    // Like every handler above except onViewClicked, xdclick takes no arguments, so it cannot see
    // which view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tv_xiadan' and method 'xdclick'");
    target.tv_xiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tv_xiadan'", TextView.class);
    view7f090a96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xdclick();
      }
    });
    // spinner and spinner2 come from the com.rey.material widget library, not android.widget, so
    // the activity's field type must match that class or the cast fails.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    // The remaining views are only assigned to fields, with no listeners, so unbind() has nothing
    // to detach for them.
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.street_start = Utils.findRequiredViewAsType(source, R.id.street_start, "field 'street_start'", EditText.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    target.street_end = Utils.findRequiredViewAsType(source, R.id.street_end, "field 'street_end'", EditText.class);
    target.huowumingcheng = Utils.findRequiredViewAsType(source, R.id.huowumingcheng, "field 'huowumingcheng'", TextView.class);
    target.chengxingchechang = Utils.findRequiredViewAsType(source, R.id.chengxingchechang, "field 'chengxingchechang'", TextView.class);
    target.beizhuet = Utils.findRequiredViewAsType(source, R.id.beizhuet, "field 'beizhuet'", EditText.class);
    target.qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.qiwangyunfei, "field 'qiwangyunfei'", EditText.class);
    target.huowushuliang_start = Utils.findRequiredViewAsType(source, R.id.huowushuliang_start, "field 'huowushuliang_start'", EditText.class);
    target.huowushuliang_end = Utils.findRequiredViewAsType(source, R.id.huowushuliang_end, "field 'huowushuliang_end'", EditText.class);
    // sc_beizhutanchuang is bound as a ScrollView, and the activity must declare that type.
    target.sc_beizhutanchuang = Utils.findRequiredViewAsType(source, R.id.sc_beizhutanchuang, "field 'sc_beizhutanchuang'", ScrollView.class);
    target.etStartNickname = Utils.findRequiredViewAsType(source, R.id.et_start_nickname, "field 'etStartNickname'", EditText.class);
    target.etStartPhone = Utils.findRequiredViewAsType(source, R.id.et_start_phone, "field 'etStartPhone'", EditText.class);
    target.etEndNickname = Utils.findRequiredViewAsType(source, R.id.et_end_nickname, "field 'etEndNickname'", EditText.class);
    target.etEndPhone = Utils.findRequiredViewAsType(source, R.id.et_end_phone, "field 'etEndPhone'", EditText.class);
    target.tv_beizhuyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_beizhuyaoqiu, "field 'tv_beizhuyaoqiu'", TextView.class);
    // tagGroup is bound to the id taggroup and typed as the app's LabelsColView.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.taggroup, "field 'tagGroup'", LabelsColView.class);
    // These two layouts are found by ids whose names differ from the fields, for example
    // ll_end_extra_info for llEndExtraInfo.
    target.llEndExtraInfo = Utils.findRequiredViewAsType(source, R.id.ll_end_extra_info, "field 'llEndExtraInfo'", LinearLayout.class);
    target.llStartExtraInfo = Utils.findRequiredViewAsType(source, R.id.ll_start_extra_info, "field 'llStartExtraInfo'", LinearLayout.class);
  }

  /**
   * Reverses the constructor: clears all 39 activity fields it set, then removes the listeners
   * from all 20 held click sources.
   */
  @Override
  public void unbind() {
    LSSFaHuoActivity target = this.target;
    // A second call throws IllegalStateException, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so a repeated call fails at the check above
    // even if a later step throws.
    this.target = null;

    // The field order here differs from the constructor's but covers the same set, so a field
    // added to the constructor has to be cleared here too.
    target.xiehuodizhi = null;
    target.zhuanghuodizhi = null;
    target.spinner = null;
    target.spinner2 = null;
    target.start_timer = null;
    target.address_start = null;
    target.street_start = null;
    target.address_end = null;
    target.street_end = null;
    target.end_timer = null;
    target.huowumingcheng = null;
    target.ll_hwmc = null;
    target.chengxingchechang = null;
    target.ll_cxcc = null;
    target.beizhuet = null;
    target.qiwangyunfei = null;
    target.huowushuliang_start = null;
    target.huowushuliang_end = null;
    target.img_qbsback = null;
    target.tv_xiadan = null;
    target.sc_beizhutanchuang = null;
    target.tv_beizhuquxiao = null;
    target.tv_beizhuqueding = null;
    target.etStartNickname = null;
    target.etStartPhone = null;
    target.etEndNickname = null;
    target.etEndPhone = null;
    target.tv_beizhuyaoqiu = null;
    target.tagGroup = null;
    target.tv_hwysxy = null;
    target.tv_zhidingsiji = null;
    target.tv_kuaisufahuo = null;
    target.tv_qiyehuoyuan = null;
    target.tv_putonghuoyuan = null;
    target.ll_fuwuyaoqiu = null;
    target.ll_zh = null;
    target.ll_xh = null;
    target.llEndExtraInfo = null;
    target.llStartExtraInfo = null;

    // The activity fields are already null at this point, so the listeners can only be reached
    // through the holder fields; clearing them drops the listeners' references to the activity.
    view7f090a11.setOnClickListener(null);
    view7f090a11 = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f090a1f.setOnClickListener(null);
    view7f090a1f = null;
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090a34.setOnClickListener(null);
    view7f090a34 = null;
    view7f090a3b.setOnClickListener(null);
    view7f090a3b = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
    view7f090a49.setOnClickListener(null);
    view7f090a49 = null;
    view7f090a50.setOnClickListener(null);
    view7f090a50 = null;
    view7f090a57.setOnClickListener(null);
    view7f090a57 = null;
    view7f090a5e.setOnClickListener(null);
    view7f090a5e = null;
    view7f090a65.setOnClickListener(null);
    view7f090a65 = null;
    view7f090a6c.setOnClickListener(null);
    view7f090a6c = null;
    view7f090a73.setOnClickListener(null);
    view7f090a73 = null;
    view7f090a7a.setOnClickListener(null);
    view7f090a7a = null;
    view7f090a81.setOnClickListener(null);
    view7f090a81 = null;
    view7f090a88.setOnClickListener(null);
    view7f090a88 = null;
    view7f090a8f.setOnClickListener(null);
    view7f090a8f = null;
    view7f090a96.setOnClickListener(null);
    view7f090a96 = null;
  }
}
