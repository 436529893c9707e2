/*
 * Binds a MyFragment to the views of an already inflated layout and routes their clicks back to
 * it. The constructor looks up each view by resource id under source, checks it against the
 * declared widget class and stores it in the matching fragment field. For every clickable view it
 * also keeps the untyped view in its own field and attaches a DebouncingOnClickListener whose
 * doClick forwards the view to target.onViewClicked. unbind reverses this in two passes: first it
 * nulls the fragment's fields, then it removes each stored listener and drops the view. Each
 * instance supports a single constructor-then-unbind cycle.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralia.huoladuo.R;

/**
 * Implementing Unbinder lets the fragment hold this object and release every binding with one
 * unbind call. A second call fails, because unbind clears target and treats a null target as
 * already unbound.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set once in the constructor and nulled at the start of unbind, and
   * that null value is the only marker showing the binding has been released.
   */
  private MyFragment target;

  /**
   * Each ...View field keeps the raw view that received a click listener. Forty are declared, and
   * each one is set once in the constructor and cleared once in unbind. They exist because unbind
   * nulls the fragment's typed fields before it removes listeners, and seven of these views have
   * no fragment field at all.
   */
  private View ivMessageView;
  private View ivSettingView;
  private View ivHeadView;
  private View tvRenzhengStatusView;
  private View llWalletView;
  private View llQiyeRenzhengView;
  private View llUnsignView;
  private View llTransportingView;
  private View llUnpayView;
  private View llUnhandleView;
  private View llMyYundanView;
  private View llPiliangView;
  private View llPiliangGuanliView;
  private View llDanganView;
  private View llFapiaoView;
  private View llBaoxianView;
  private View llKongcheView;
  private View llCollectView;
  private View llPingjiaView;
  private View llYunfeiView;
  private View llLichengView;
  private View llYaoqingView;
  private View llFeedbackView;
  private View llServiceView;
  private View tvDescriptionView;
  private View ivMoneyVisibilityView;
  private View ivYoukaVisibilityView;
  private View llShoppingOrderView;
  private View llHuoyuanView;
  private View llCheyuanView;
  private View llShangpinView;
  private View llMaicheView;
  private View llZucheView;
  /**
   * Through llNavi2View, these seven fields are the only references the binding keeps to their
   * views, because the constructor writes nothing into the fragment for them.
   */
  private View llDangan2View;
  private View llCommodityView;
  private View llPeixun2View;
  private View llPingjia2View;
  private View llSijiguanli2View;
  private View llCheliangguanli2View;
  private View llNavi2View;

  /**
   * Runs every lookup immediately, so source must already contain the whole layout.
   * Utils.findRequiredView throws IllegalStateException when an id is not found under source, and
   * castView throws it when the view is not of the requested class. Both messages include the
   * description string. If that happens, the fields assigned earlier stay set on the fragment, and
   * no Unbinder is returned to clear them.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view. It holds the untyped lookup
    // result, so the same object can be cast into the fragment field and also saved in the
    // matching ...View field.
    View view;
    // The description names both the field and the click method, because a failure here breaks
    // both bindings. A missing iv_message fails with a message that mentions ivMessage and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    // castView checks that the view found at iv_message is an ImageView before the fragment field
    // receives it. The class passed here must match the type of the fragment field, or the
    // assignment does not compile.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target.
    // Nulling this.target in unbind therefore does not disconnect it, which is why unbind also
    // removes every listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked. The view passed in is
        // the only thing that distinguishes one listener's call from another's.
        target.onViewClicked(p0);
      }
    });
    // Display-only views go through findRequiredViewAsType, which does the lookup and the class
    // check in one call. They get no ...View field and no listener, so unbind only nulls the
    // fragment field.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    // A TextView takes clicks the same way the images do. Only the class passed to castView
    // differs.
    view = Utils.findRequiredView(source, R.id.tv_renzheng_status, "field 'tvRenzhengStatus' and method 'onViewClicked'");
    target.tvRenzhengStatus = Utils.castView(view, R.id.tv_renzheng_status, "field 'tvRenzhengStatus'", TextView.class);
    tvRenzhengStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four ...Renzheng images are bound for display only. tvRenzhengStatus above and
    // llQiyeRenzheng below are the only ...Renzheng views that receive clicks.
    target.ivShenfenRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_shenfen_renzheng, "field 'ivShenfenRenzheng'", ImageView.class);
    target.ivSijiRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_siji_renzheng, "field 'ivSijiRenzheng'", ImageView.class);
    target.ivCheliangRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_cheliang_renzheng, "field 'ivCheliangRenzheng'", ImageView.class);
    target.ivQiyeRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_qiye_renzheng, "field 'ivQiyeRenzheng'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYouka = Utils.findRequiredViewAsType(source, R.id.tv_youka, "field 'tvYouka'", TextView.class);
    // The ll_wallet container is clickable, while tvMoney and tvYouka, bound just before it, are
    // display-only.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheliangStatus = Utils.findRequiredViewAsType(source, R.id.tv_cheliang_status, "field 'tvCheliangStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qiye_renzheng, "field 'llQiyeRenzheng' and method 'onViewClicked'");
    // llQiyeRenzheng is cast to RelativeLayout, not LinearLayout. The class must agree with both
    // the fragment field's type and the widget in the layout, or castView throws.
    target.llQiyeRenzheng = Utils.castView(view, R.id.ll_qiye_renzheng, "field 'llQiyeRenzheng'", RelativeLayout.class);
    llQiyeRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, most entries follow a fixed triple: an icon ivX, a count text tvXCount, then the
    // row llX that takes the click. For example, iv_unsign and tv_unsign_count are display-only,
    // and ll_unsign alone gets llUnsignView and a listener.
    target.ivUnsign = Utils.findRequiredViewAsType(source, R.id.iv_unsign, "field 'ivUnsign'", ImageView.class);
    target.tvUnsignCount = Utils.findRequiredViewAsType(source, R.id.tv_unsign_count, "field 'tvUnsignCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unsign, "field 'llUnsign' and method 'onViewClicked'");
    target.llUnsign = Utils.castView(view, R.id.ll_unsign, "field 'llUnsign'", LinearLayout.class);
    llUnsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTransporting = Utils.findRequiredViewAsType(source, R.id.iv_transporting, "field 'ivTransporting'", ImageView.class);
    target.tvTransportingCount = Utils.findRequiredViewAsType(source, R.id.tv_transporting_count, "field 'tvTransportingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transporting, "field 'llTransporting' and method 'onViewClicked'");
    target.llTransporting = Utils.castView(view, R.id.ll_transporting, "field 'llTransporting'", LinearLayout.class);
    llTransportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUnpay = Utils.findRequiredViewAsType(source, R.id.iv_unpay, "field 'ivUnpay'", ImageView.class);
    target.tvUnpayCount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_count, "field 'tvUnpayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unpay, "field 'llUnpay' and method 'onViewClicked'");
    target.llUnpay = Utils.castView(view, R.id.ll_unpay, "field 'llUnpay'", LinearLayout.class);
    llUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUnhandle = Utils.findRequiredViewAsType(source, R.id.iv_unhandle, "field 'ivUnhandle'", ImageView.class);
    target.tvUnhandleCount = Utils.findRequiredViewAsType(source, R.id.tv_unhandle_count, "field 'tvUnhandleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unhandle, "field 'llUnhandle' and method 'onViewClicked'");
    target.llUnhandle = Utils.castView(view, R.id.ll_unhandle, "field 'llUnhandle'", LinearLayout.class);
    llUnhandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_my_yundan breaks the triple pattern: only the clickable row is bound, with no icon or
    // count field.
    view = Utils.findRequiredView(source, R.id.ll_my_yundan, "field 'llMyYundan' and method 'onViewClicked'");
    target.llMyYundan = Utils.castView(view, R.id.ll_my_yundan, "field 'llMyYundan'", LinearLayout.class);
    llMyYundanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPiliang = Utils.findRequiredViewAsType(source, R.id.iv_piliang, "field 'ivPiliang'", ImageView.class);
    target.tvPiliangCount = Utils.findRequiredViewAsType(source, R.id.tv_piliang_count, "field 'tvPiliangCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_piliang, "field 'llPiliang' and method 'onViewClicked'");
    target.llPiliang = Utils.castView(view, R.id.ll_piliang, "field 'llPiliang'", LinearLayout.class);
    llPiliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPiliangGuanli = Utils.findRequiredViewAsType(source, R.id.iv_piliang_guanli, "field 'ivPiliangGuanli'", ImageView.class);
    // The field and id are spelled with a doubled i. The reference here must match the fragment
    // field name and the layout id exactly, or the compile fails.
    target.tvPiliangGuanliiCount = Utils.findRequiredViewAsType(source, R.id.tv_piliang_guanlii_count, "field 'tvPiliangGuanliiCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_piliang_guanli, "field 'llPiliangGuanli' and method 'onViewClicked'");
    target.llPiliangGuanli = Utils.castView(view, R.id.ll_piliang_guanli, "field 'llPiliangGuanli'", LinearLayout.class);
    llPiliangGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDangan = Utils.findRequiredViewAsType(source, R.id.iv_dangan, "field 'ivDangan'", ImageView.class);
    target.tvDanganCount = Utils.findRequiredViewAsType(source, R.id.tv_dangan_count, "field 'tvDanganCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dangan, "field 'llDangan' and method 'onViewClicked'");
    target.llDangan = Utils.castView(view, R.id.ll_dangan, "field 'llDangan'", LinearLayout.class);
    llDanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFapiao = Utils.findRequiredViewAsType(source, R.id.iv_fapiao, "field 'ivFapiao'", ImageView.class);
    target.tvFapiaoCount = Utils.findRequiredViewAsType(source, R.id.tv_fapiao_count, "field 'tvFapiaoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fapiao, "field 'llFapiao' and method 'onViewClicked'");
    target.llFapiao = Utils.castView(view, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
    llFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBaoxian = Utils.findRequiredViewAsType(source, R.id.iv_baoxian, "field 'ivBaoxian'", ImageView.class);
    target.tvBaoxianCount = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_count, "field 'tvBaoxianCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baoxian, "field 'llBaoxian' and method 'onViewClicked'");
    target.llBaoxian = Utils.castView(view, R.id.ll_baoxian, "field 'llBaoxian'", LinearLayout.class);
    llBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKongche = Utils.findRequiredViewAsType(source, R.id.iv_kongche, "field 'ivKongche'", ImageView.class);
    target.tvKongcheCount = Utils.findRequiredViewAsType(source, R.id.tv_kongche_count, "field 'tvKongcheCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kongche, "field 'llKongche' and method 'onViewClicked'");
    target.llKongche = Utils.castView(view, R.id.ll_kongche, "field 'llKongche'", LinearLayout.class);
    llKongcheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPingjia = Utils.findRequiredViewAsType(source, R.id.iv_pingjia, "field 'ivPingjia'", ImageView.class);
    target.tvPingjiaCount = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_count, "field 'tvPingjiaCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onViewClicked'");
    target.llPingjia = Utils.castView(view, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    llPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_yunfei through ll_service bind only an icon plus the clickable row, with no count text.
    // That is why unbind has no tv...Count entries for them.
    target.ivYunfei = Utils.findRequiredViewAsType(source, R.id.iv_yunfei, "field 'ivYunfei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei, "field 'llYunfei' and method 'onViewClicked'");
    target.llYunfei = Utils.castView(view, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    llYunfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLicheng = Utils.findRequiredViewAsType(source, R.id.iv_licheng, "field 'ivLicheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_licheng, "field 'llLicheng' and method 'onViewClicked'");
    target.llLicheng = Utils.castView(view, R.id.ll_licheng, "field 'llLicheng'", LinearLayout.class);
    llLichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYaoqing = Utils.findRequiredViewAsType(source, R.id.iv_yaoqing, "field 'ivYaoqing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "field 'llYaoqing' and method 'onViewClicked'");
    target.llYaoqing = Utils.castView(view, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
    llYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDescription, ivMoneyVisibility and ivYoukaVisibility are clickable single views outside
    // the row pattern. Each one gets its own ...View field and listener.
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription' and method 'onViewClicked'");
    target.tvDescription = Utils.castView(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
    tvDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_money_visibility, "field 'ivMoneyVisibility' and method 'onViewClicked'");
    target.ivMoneyVisibility = Utils.castView(view, R.id.iv_money_visibility, "field 'ivMoneyVisibility'", ImageView.class);
    ivMoneyVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_youka_visibility, "field 'ivYoukaVisibility' and method 'onViewClicked'");
    target.ivYoukaVisibility = Utils.castView(view, R.id.iv_youka_visibility, "field 'ivYoukaVisibility'", ImageView.class);
    ivYoukaVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShoppingOrder is the second container cast to RelativeLayout, so a layout change to
    // another widget class would make castView throw here.
    view = Utils.findRequiredView(source, R.id.ll_shopping_order, "field 'llShoppingOrder' and method 'onViewClicked'");
    target.llShoppingOrder = Utils.castView(view, R.id.ll_shopping_order, "field 'llShoppingOrder'", RelativeLayout.class);
    llShoppingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_huoyuan through ll_zuche return to the icon, count and clickable row triple used earlier.
    target.ivHuoyuan = Utils.findRequiredViewAsType(source, R.id.iv_huoyuan, "field 'ivHuoyuan'", ImageView.class);
    target.tvHuoyuanCount = Utils.findRequiredViewAsType(source, R.id.tv_huoyuan_count, "field 'tvHuoyuanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huoyuan, "field 'llHuoyuan' and method 'onViewClicked'");
    target.llHuoyuan = Utils.castView(view, R.id.ll_huoyuan, "field 'llHuoyuan'", LinearLayout.class);
    llHuoyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheyuan = Utils.findRequiredViewAsType(source, R.id.iv_cheyuan, "field 'ivCheyuan'", ImageView.class);
    target.tvCheyuanCount = Utils.findRequiredViewAsType(source, R.id.tv_cheyuan_count, "field 'tvCheyuanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cheyuan, "field 'llCheyuan' and method 'onViewClicked'");
    target.llCheyuan = Utils.castView(view, R.id.ll_cheyuan, "field 'llCheyuan'", LinearLayout.class);
    llCheyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShangpin = Utils.findRequiredViewAsType(source, R.id.iv_shangpin, "field 'ivShangpin'", ImageView.class);
    target.tvShangpinCount = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_count, "field 'tvShangpinCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "field 'llShangpin' and method 'onViewClicked'");
    target.llShangpin = Utils.castView(view, R.id.ll_shangpin, "field 'llShangpin'", LinearLayout.class);
    llShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMaiche = Utils.findRequiredViewAsType(source, R.id.iv_maiche, "field 'ivMaiche'", ImageView.class);
    target.tvMaicheCount = Utils.findRequiredViewAsType(source, R.id.tv_maiche_count, "field 'tvMaicheCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_maiche, "field 'llMaiche' and method 'onViewClicked'");
    target.llMaiche = Utils.castView(view, R.id.ll_maiche, "field 'llMaiche'", LinearLayout.class);
    llMaicheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZuche = Utils.findRequiredViewAsType(source, R.id.iv_zuche, "field 'ivZuche'", ImageView.class);
    target.tvZucheCount = Utils.findRequiredViewAsType(source, R.id.tv_zuche_count, "field 'tvZucheCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zuche, "field 'llZuche' and method 'onViewClicked'");
    target.llZuche = Utils.castView(view, R.id.ll_zuche, "field 'llZuche'", LinearLayout.class);
    llZucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, views are looked up only for clicks. The description names just the
    // method, nothing is written into the fragment, and the ...View field is the only place the
    // view is held.
    view = Utils.findRequiredView(source, R.id.ll_dangan2, "method 'onViewClicked'");
    llDangan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_commodity has no 2 suffix, unlike its neighbours, but it is bound the same click-only
    // way.
    view = Utils.findRequiredView(source, R.id.ll_commodity, "method 'onViewClicked'");
    llCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_peixun2, "method 'onViewClicked'");
    llPeixun2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingjia2, "method 'onViewClicked'");
    llPingjia2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sijiguanli2, "method 'onViewClicked'");
    llSijiguanli2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cheliangguanli2, "method 'onViewClicked'");
    llCheliangguanli2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a clickable view means declaring a ...View field, adding a block like this one and
    // adding the matching removal in unbind. Without the removal, its listener keeps the captured
    // fragment reachable after unbind.
    view = Utils.findRequiredView(source, R.id.ll_navi2, "method 'onViewClicked'");
    llNavi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding in two passes: first the fragment's typed fields, then the listeners on
   * the stored click views. It must run after the constructor has completed and may run only once
   * per instance.
   */
  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared right away, while the local is still used to
    // null the fragment's fields.
    MyFragment target = this.target;
    // A null target means unbind already ran. Without this check, a second call would reach
    // ivMessageView.setOnClickListener on an already-nulled field and throw NullPointerException
    // instead of this clearer IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that if a later step throws, the binding is still marked as
    // released and a repeat call is rejected by the check above.
    this.target = null;

    // Nulling these fields drops the fragment's references to views from this layout. After
    // unbind, any fragment code that reads them gets null and must check for it or avoid running.
    target.ivMessage = null;
    target.tvMessageCount = null;
    target.ivSetting = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvPhonenum = null;
    target.tvRenzhengStatus = null;
    target.ivShenfenRenzheng = null;
    target.ivSijiRenzheng = null;
    target.ivCheliangRenzheng = null;
    target.ivQiyeRenzheng = null;
    target.tvMoney = null;
    target.tvYouka = null;
    target.llWallet = null;
    target.tvCheliangStatus = null;
    target.llQiyeRenzheng = null;
    target.ivUnsign = null;
    target.tvUnsignCount = null;
    target.llUnsign = null;
    target.ivTransporting = null;
    target.tvTransportingCount = null;
    target.llTransporting = null;
    target.ivUnpay = null;
    target.tvUnpayCount = null;
    target.llUnpay = null;
    target.ivUnhandle = null;
    target.tvUnhandleCount = null;
    target.llUnhandle = null;
    target.llMyYundan = null;
    target.ivPiliang = null;
    target.tvPiliangCount = null;
    target.llPiliang = null;
    target.ivPiliangGuanli = null;
    target.tvPiliangGuanliiCount = null;
    target.llPiliangGuanli = null;
    target.ivDangan = null;
    target.tvDanganCount = null;
    target.llDangan = null;
    target.ivFapiao = null;
    target.tvFapiaoCount = null;
    target.llFapiao = null;
    target.ivBaoxian = null;
    target.tvBaoxianCount = null;
    target.llBaoxian = null;
    target.ivKongche = null;
    target.tvKongcheCount = null;
    target.llKongche = null;
    target.ivCollect = null;
    target.tvCollectCount = null;
    target.llCollect = null;
    target.ivPingjia = null;
    target.tvPingjiaCount = null;
    target.llPingjia = null;
    target.ivYunfei = null;
    target.llYunfei = null;
    target.ivLicheng = null;
    target.llLicheng = null;
    target.ivYaoqing = null;
    target.llYaoqing = null;
    target.ivFeedback = null;
    target.llFeedback = null;
    target.ivService = null;
    target.llService = null;
    target.tvDescription = null;
    target.ivMoneyVisibility = null;
    target.ivYoukaVisibility = null;
    target.llShoppingOrder = null;
    target.ivHuoyuan = null;
    target.tvHuoyuanCount = null;
    target.llHuoyuan = null;
    target.ivCheyuan = null;
    target.tvCheyuanCount = null;
    target.llCheyuan = null;
    target.ivShangpin = null;
    target.tvShangpinCount = null;
    target.llShangpin = null;
    target.ivMaiche = null;
    target.tvMaicheCount = null;
    target.llMaiche = null;
    target.ivZuche = null;
    target.tvZucheCount = null;
    target.llZuche = null;

    // Removing the listener detaches the DebouncingOnClickListener, which holds the fragment
    // through the captured target. Nulling the field then drops the binding's own reference to the
    // view.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvRenzhengStatusView.setOnClickListener(null);
    tvRenzhengStatusView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llQiyeRenzhengView.setOnClickListener(null);
    llQiyeRenzhengView = null;
    llUnsignView.setOnClickListener(null);
    llUnsignView = null;
    llTransportingView.setOnClickListener(null);
    llTransportingView = null;
    llUnpayView.setOnClickListener(null);
    llUnpayView = null;
    llUnhandleView.setOnClickListener(null);
    llUnhandleView = null;
    llMyYundanView.setOnClickListener(null);
    llMyYundanView = null;
    llPiliangView.setOnClickListener(null);
    llPiliangView = null;
    llPiliangGuanliView.setOnClickListener(null);
    llPiliangGuanliView = null;
    llDanganView.setOnClickListener(null);
    llDanganView = null;
    llFapiaoView.setOnClickListener(null);
    llFapiaoView = null;
    llBaoxianView.setOnClickListener(null);
    llBaoxianView = null;
    llKongcheView.setOnClickListener(null);
    llKongcheView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llPingjiaView.setOnClickListener(null);
    llPingjiaView = null;
    llYunfeiView.setOnClickListener(null);
    llYunfeiView = null;
    llLichengView.setOnClickListener(null);
    llLichengView = null;
    llYaoqingView.setOnClickListener(null);
    llYaoqingView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    tvDescriptionView.setOnClickListener(null);
    tvDescriptionView = null;
    ivMoneyVisibilityView.setOnClickListener(null);
    ivMoneyVisibilityView = null;
    ivYoukaVisibilityView.setOnClickListener(null);
    ivYoukaVisibilityView = null;
    llShoppingOrderView.setOnClickListener(null);
    llShoppingOrderView = null;
    llHuoyuanView.setOnClickListener(null);
    llHuoyuanView = null;
    llCheyuanView.setOnClickListener(null);
    llCheyuanView = null;
    llShangpinView.setOnClickListener(null);
    llShangpinView = null;
    llMaicheView.setOnClickListener(null);
    llMaicheView = null;
    llZucheView.setOnClickListener(null);
    llZucheView = null;
    // For the click-only views, this listener removal and field clear is all the cleanup there is,
    // since the constructor stored nothing for them in the fragment.
    llDangan2View.setOnClickListener(null);
    llDangan2View = null;
    llCommodityView.setOnClickListener(null);
    llCommodityView = null;
    llPeixun2View.setOnClickListener(null);
    llPeixun2View = null;
    llPingjia2View.setOnClickListener(null);
    llPingjia2View = null;
    llSijiguanli2View.setOnClickListener(null);
    llSijiguanli2View = null;
    llCheliangguanli2View.setOnClickListener(null);
    llCheliangguanli2View = null;
    // Last removal; each listener attached in the constructor is removed exactly once across these
    // lines.
    llNavi2View.setOnClickListener(null);
    llNavi2View = null;
  }
}
