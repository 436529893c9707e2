/*
 * Connects CarFragment's fields and clicks to views under its inflated layout, and undoes that in
 * unbind. The constructor assigns 39 fragment fields in turn and gives 29 views a debounced
 * listener that forwards to the fragment's onViewClicked. Of those 29, 26 are also fragment
 * fields, while ll_get_order, ll_send_order and iv_dangjian are bound for clicks only. Each
 * clickable view is also kept in a private field here, because unbind needs it to remove the
 * listener after the fragment's fields are nulled. unbind works once per binding and throws on a
 * second call.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.zalralia.huoladuo.R;

/**
 * Binds CarFragment's views and its one click handler to views found under the fragment's root
 * view. Every id is required, so a layout missing one throws during binding.
 */
public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind is
   * detected.
   */
  private CarFragment target;

  /**
   * Clickable views are kept only so unbind can take their listeners off again; 26 of these 29
   * mirror a fragment field of the same name without the View suffix.
   */
  private View llSearchView;
  private View llMessageView;
  private View ivStudyView;
  private View llWeixiuView;
  private View llTibanView;
  private View llShopView;
  private View llBaoxianView;
  private View llMaicheView;
  private View llNianshenView;
  private View llEtcView;
  private View llLuntaiView;
  private View llJiuyuanView;
  private View llDaohangView;
  private View llZucheView;
  private View rlNewsView;
  private View llJingxuanView;
  private View llHuocheView;
  private View llJiayouView;
  private View llSellCarView;
  private View llLocationView;
  private View ivLawyerView;
  private View ivHezuoView;
  private View ivSafeView;
  private View ivEmptyCarListView;
  private View ivEmptyCarView;
  private View ivBuyCarListView;
  /**
   * These three have no fragment field, so this class holds the only references unbind uses to
   * clear their listeners.
   */
  private View llGetOrderView;
  private View llSendOrderView;
  private View ivDangjianView;

  /**
   * source is the root searched for every id; the steps run in order, so a missing or mistyped
   * view throws partway with the earlier fields already assigned.
   */
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    // Holds the view most recently found for a click binding and is reused for each one.
    View view;
    // Looks up and type-checks in one step; the quoted text only feeds the error message if
    // tv_location is absent or not a TextView.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Found untyped first because the same view serves both the field and the listener; the
    // description names both, so a failure says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    // castView then checks that the found view is a LinearLayout before storing it in the
    // fragment.
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Remembered so unbind can remove this listener.
    llSearchView = view;
    // DebouncingOnClickListener passes one click and drops further clicks on any debounced view
    // until a reset posted to the main thread has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as argument, so onViewClicked
        // has to tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: found and type-checked, with no listener attached.
    target.tvSendOrder = Utils.findRequiredViewAsType(source, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    target.tvGetOrder = Utils.findRequiredViewAsType(source, R.id.tv_get_order, "field 'tvGetOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    // ll_message is cast to RelativeLayout, so the fragment field must have a compatible type or
    // the cast throws.
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image views follow the same find, cast, remember and listen steps; only the cast type
    // changes to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_study, "field 'ivStudy' and method 'onViewClicked'");
    target.ivStudy = Utils.castView(view, R.id.iv_study, "field 'ivStudy'", ImageView.class);
    ivStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From ll_weixiu through ll_jiuyuan each entry repeats the LinearLayout pattern of ll_search
    // with its own remembered view.
    view = Utils.findRequiredView(source, R.id.ll_weixiu, "field 'llWeixiu' and method 'onViewClicked'");
    target.llWeixiu = Utils.castView(view, R.id.ll_weixiu, "field 'llWeixiu'", LinearLayout.class);
    llWeixiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tiban, "field 'llTiban' and method 'onViewClicked'");
    target.llTiban = Utils.castView(view, R.id.ll_tiban, "field 'llTiban'", LinearLayout.class);
    llTibanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoxian, "field 'llBaoxian' and method 'onViewClicked'");
    target.llBaoxian = Utils.castView(view, R.id.ll_baoxian, "field 'llBaoxian'", LinearLayout.class);
    llBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A layout without ll_maiche would throw here, leaving the ten fields above already assigned
    // and none after.
    view = Utils.findRequiredView(source, R.id.ll_maiche, "field 'llMaiche' and method 'onViewClicked'");
    target.llMaiche = Utils.castView(view, R.id.ll_maiche, "field 'llMaiche'", LinearLayout.class);
    llMaicheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nianshen, "field 'llNianshen' and method 'onViewClicked'");
    target.llNianshen = Utils.castView(view, R.id.ll_nianshen, "field 'llNianshen'", LinearLayout.class);
    llNianshenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_etc, "field 'llEtc' and method 'onViewClicked'");
    target.llEtc = Utils.castView(view, R.id.ll_etc, "field 'llEtc'", LinearLayout.class);
    llEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_luntai, "field 'llLuntai' and method 'onViewClicked'");
    target.llLuntai = Utils.castView(view, R.id.ll_luntai, "field 'llLuntai'", LinearLayout.class);
    llLuntaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiuyuan, "field 'llJiuyuan' and method 'onViewClicked'");
    target.llJiuyuan = Utils.castView(view, R.id.ll_jiuyuan, "field 'llJiuyuan'", LinearLayout.class);
    llJiuyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is only found here; no images or click handling are set up in this class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable rows resume after the banner; lookup order changes nothing as long as every id
    // exists.
    view = Utils.findRequiredView(source, R.id.ll_daohang, "field 'llDaohang' and method 'onViewClicked'");
    target.llDaohang = Utils.castView(view, R.id.ll_daohang, "field 'llDaohang'", LinearLayout.class);
    llDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_zuche is the last clickable row before the marquee field.
    view = Utils.findRequiredView(source, R.id.ll_zuche, "field 'llZuche' and method 'onViewClicked'");
    target.llZuche = Utils.castView(view, R.id.ll_zuche, "field 'llZuche'", LinearLayout.class);
    llZucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MarqueeView is a library scrolling text view; only its reference is bound here.
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeView.class);
    // rl_news is the second RelativeLayout click target after ll_message.
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onViewClicked'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    rlNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingxuan, "field 'llJingxuan' and method 'onViewClicked'");
    target.llJingxuan = Utils.castView(view, R.id.ll_jingxuan, "field 'llJingxuan'", LinearLayout.class);
    llJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huoche, "field 'llHuoche' and method 'onViewClicked'");
    target.llHuoche = Utils.castView(view, R.id.ll_huoche, "field 'llHuoche'", LinearLayout.class);
    llHuocheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_jiayou closes this run of clickable rows before the ViewPager2 and numbered text fields.
    view = Utils.findRequiredView(source, R.id.ll_jiayou, "field 'llJiayou' and method 'onViewClicked'");
    target.llJiayou = Utils.castView(view, R.id.ll_jiayou, "field 'llJiayou'", LinearLayout.class);
    llJiayouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ViewPager2 is bound as a plain field; no adapter is attached in this class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    // Six numbered text views follow; a missing tv_jingxuan_4, for example, throws after
    // tvJingxuan1 to tvJingxuan3 are set.
    target.tvJingxuan1 = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_1, "field 'tvJingxuan1'", TextView.class);
    target.tvJingxuan2 = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_2, "field 'tvJingxuan2'", TextView.class);
    target.tvJingxuan3 = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_3, "field 'tvJingxuan3'", TextView.class);
    target.tvJingxuan4 = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_4, "field 'tvJingxuan4'", TextView.class);
    target.tvJingxuan5 = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_5, "field 'tvJingxuan5'", TextView.class);
    target.tvJingxuan6 = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan_6, "field 'tvJingxuan6'", TextView.class);
    // Clickable LinearLayout bindings resume here and run through ll_location.
    view = Utils.findRequiredView(source, R.id.ll_sell_car, "field 'llSellCar' and method 'onViewClicked'");
    target.llSellCar = Utils.castView(view, R.id.ll_sell_car, "field 'llSellCar'", LinearLayout.class);
    llSellCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_lawyer begins a run of six ImageView click targets ending at iv_buy_car_list.
    view = Utils.findRequiredView(source, R.id.iv_lawyer, "field 'ivLawyer' and method 'onViewClicked'");
    target.ivLawyer = Utils.castView(view, R.id.iv_lawyer, "field 'ivLawyer'", ImageView.class);
    ivLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hezuo, "field 'ivHezuo' and method 'onViewClicked'");
    target.ivHezuo = Utils.castView(view, R.id.iv_hezuo, "field 'ivHezuo'", ImageView.class);
    ivHezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_safe, "field 'ivSafe' and method 'onViewClicked'");
    target.ivSafe = Utils.castView(view, R.id.iv_safe, "field 'ivSafe'", ImageView.class);
    ivSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_empty_car_list and iv_empty_car are separate ids, each with its own remembered view and
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_empty_car_list, "field 'ivEmptyCarList' and method 'onViewClicked'");
    target.ivEmptyCarList = Utils.castView(view, R.id.iv_empty_car_list, "field 'ivEmptyCarList'", ImageView.class);
    ivEmptyCarListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_empty_car, "field 'ivEmptyCar' and method 'onViewClicked'");
    target.ivEmptyCar = Utils.castView(view, R.id.iv_empty_car, "field 'ivEmptyCar'", ImageView.class);
    ivEmptyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy_car_list, "field 'ivBuyCarList' and method 'onViewClicked'");
    target.ivBuyCarList = Utils.castView(view, R.id.iv_buy_car_list, "field 'ivBuyCarList'", ImageView.class);
    ivBuyCarListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dot is field-only, so no listener is attached to it.
    target.ivMessageDot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'ivMessageDot'", ImageView.class);
    // Click-only binding: the description names just the method because CarFragment has no field
    // for this view, so no castView step follows.
    view = Utils.findRequiredView(source, R.id.ll_get_order, "method 'onViewClicked'");
    llGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern; llSendOrderView is its only stored reference.
    view = Utils.findRequiredView(source, R.id.ll_send_order, "method 'onViewClicked'");
    llSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding of the constructor; iv_dangjian is likewise click-only.
    view = Utils.findRequiredView(source, R.id.iv_dangjian, "method 'onViewClicked'");
    ivDangjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set: fragment fields first, then listeners and the stored views,
   * so the view tree no longer holds listeners that reach the fragment.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared
    // through the copy.
    CarFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // All 39 fragment fields are nulled, including the field-only ones that never had a listener.
    target.tvLocation = null;
    target.llSearch = null;
    target.tvSendOrder = null;
    target.tvGetOrder = null;
    target.llMessage = null;
    target.ivStudy = null;
    target.llWeixiu = null;
    target.llTiban = null;
    target.llShop = null;
    target.llBaoxian = null;
    target.llMaiche = null;
    target.llNianshen = null;
    target.llEtc = null;
    target.llLuntai = null;
    target.llJiuyuan = null;
    // Field-only views such as the banner need no listener cleanup, so they appear only in this
    // block.
    target.banner = null;
    target.llDaohang = null;
    target.llZuche = null;
    target.tvMarquee = null;
    target.rlNews = null;
    target.llJingxuan = null;
    target.llHuoche = null;
    target.llJiayou = null;
    target.viewpager = null;
    target.tvJingxuan1 = null;
    target.tvJingxuan2 = null;
    target.tvJingxuan3 = null;
    target.tvJingxuan4 = null;
    target.tvJingxuan5 = null;
    target.tvJingxuan6 = null;
    target.llSellCar = null;
    target.llLocation = null;
    target.ivLawyer = null;
    target.ivHezuo = null;
    target.ivSafe = null;
    target.ivEmptyCarList = null;
    target.ivEmptyCar = null;
    target.ivBuyCarList = null;
    target.ivMessageDot = null;

    // Listeners are removed from all 29 stored views, including the three click-only ones with no
    // fragment field.
    llSearchView.setOnClickListener(null);
    // Each reference is dropped after its listener, so the binding holds no views once unbind
    // returns.
    llSearchView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    ivStudyView.setOnClickListener(null);
    ivStudyView = null;
    llWeixiuView.setOnClickListener(null);
    llWeixiuView = null;
    llTibanView.setOnClickListener(null);
    llTibanView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llBaoxianView.setOnClickListener(null);
    llBaoxianView = null;
    llMaicheView.setOnClickListener(null);
    llMaicheView = null;
    llNianshenView.setOnClickListener(null);
    llNianshenView = null;
    llEtcView.setOnClickListener(null);
    llEtcView = null;
    llLuntaiView.setOnClickListener(null);
    llLuntaiView = null;
    llJiuyuanView.setOnClickListener(null);
    llJiuyuanView = null;
    llDaohangView.setOnClickListener(null);
    llDaohangView = null;
    llZucheView.setOnClickListener(null);
    llZucheView = null;
    // rlNewsView is cleared like the rest even though its fragment field is a RelativeLayout; only
    // the View reference is needed.
    rlNewsView.setOnClickListener(null);
    rlNewsView = null;
    llJingxuanView.setOnClickListener(null);
    llJingxuanView = null;
    llHuocheView.setOnClickListener(null);
    llHuocheView = null;
    llJiayouView.setOnClickListener(null);
    llJiayouView = null;
    llSellCarView.setOnClickListener(null);
    llSellCarView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    ivLawyerView.setOnClickListener(null);
    ivLawyerView = null;
    ivHezuoView.setOnClickListener(null);
    ivHezuoView = null;
    ivSafeView.setOnClickListener(null);
    ivSafeView = null;
    ivEmptyCarListView.setOnClickListener(null);
    ivEmptyCarListView = null;
    ivEmptyCarView.setOnClickListener(null);
    ivEmptyCarView = null;
    ivBuyCarListView.setOnClickListener(null);
    ivBuyCarListView = null;
    // The click-only views can be reached only through these stored references, which is why they
    // were kept.
    llGetOrderView.setOnClickListener(null);
    llGetOrderView = null;
    llSendOrderView.setOnClickListener(null);
    llSendOrderView = null;
    // After this line the binding holds neither the fragment nor any view.
    ivDangjianView.setOnClickListener(null);
    ivDangjianView = null;
  }
}
