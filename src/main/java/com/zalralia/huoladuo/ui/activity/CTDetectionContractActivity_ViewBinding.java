/*
 * Connects CTDetectionContractActivity to its layout by looking up an app bar, four RecyclerViews,
 * a confirm TextView and seven ImageViews and storing them in the activity's fields. The confirm
 * view calls the no-argument onViewClicked, while each of the seven images calls onViewClicked
 * with the tapped view, so one method receives every image tap. Each clickable view is also kept
 * in a private field here, so unbind can detach its listener after the activity's fields are
 * cleared. unbind works once; a second call throws.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

public class CTDetectionContractActivity_ViewBinding implements Unbinder {
  private CTDetectionContractActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; they are set in the
   * constructor and nulled in unbind.
   */
  private View tvConfirmView;

  private View ivXingshiView;

  private View ivJiashiView;

  private View ivYingyunView;

  private View ivCongyezigeView;

  private View ivJiaoqingxianbaodanView;

  private View ivArtificialView;

  private View ivAppearanceView;

  /**
   * Searches from the window's decor view, so the activity's layout has to be set before this
   * runs.
   */
  @UiThread
  public CTDetectionContractActivity_ViewBinding(CTDetectionContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTDetectionContractActivity_ViewBinding(final CTDetectionContractActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing from
    // the layout or the view has a different type.
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    View view;
    // One lookup serves both the tvConfirm field and its click handler; castView checks that the
    // view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid repeat taps do not stack up calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The six image bindings from here on follow the same steps: find the view, cast it to
    // ImageView, keep the raw view, and attach a listener that passes the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_xingshi, "field 'ivXingshi' and method 'onViewClicked'");
    target.ivXingshi = Utils.castView(view, R.id.iv_xingshi, "field 'ivXingshi'", ImageView.class);
    ivXingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view p0 on, unlike the confirm binding, which calls the no-argument
        // overload.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashi, "field 'ivJiashi' and method 'onViewClicked'");
    target.ivJiashi = Utils.castView(view, R.id.iv_jiashi, "field 'ivJiashi'", ImageView.class);
    ivJiashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyun, "field 'ivYingyun' and method 'onViewClicked'");
    target.ivYingyun = Utils.castView(view, R.id.iv_yingyun, "field 'ivYingyun'", ImageView.class);
    ivYingyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_congyezige, "field 'ivCongyezige' and method 'onViewClicked'");
    target.ivCongyezige = Utils.castView(view, R.id.iv_congyezige, "field 'ivCongyezige'", ImageView.class);
    ivCongyezigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiaoqingxianbaodan, "field 'ivJiaoqingxianbaodan' and method 'onViewClicked'");
    target.ivJiaoqingxianbaodan = Utils.castView(view, R.id.iv_jiaoqingxianbaodan, "field 'ivJiaoqingxianbaodan'", ImageView.class);
    ivJiaoqingxianbaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_artificial, "field 'ivArtificial' and method 'onViewClicked'");
    target.ivArtificial = Utils.castView(view, R.id.iv_artificial, "field 'ivArtificial'", ImageView.class);
    ivArtificialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_appearance, "field 'ivAppearance' and method 'onViewClicked'");
    target.ivAppearance = Utils.castView(view, R.id.iv_appearance, "field 'ivAppearance'", ImageView.class);
    ivAppearanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target reachable after the field is cleared, so clearing can come
    // first and a repeated call hits the null check.
    CTDetectionContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the layout even if this binding
    // object is still held.
    target.appWhitebarLayout = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.tvConfirm = null;
    target.ivXingshi = null;
    target.ivJiashi = null;
    target.ivYingyun = null;
    target.ivCongyezige = null;
    target.ivJiaoqingxianbaodan = null;
    target.ivArtificial = null;
    target.ivAppearance = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners hold.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivXingshiView.setOnClickListener(null);
    ivXingshiView = null;
    ivJiashiView.setOnClickListener(null);
    ivJiashiView = null;
    ivYingyunView.setOnClickListener(null);
    ivYingyunView = null;
    ivCongyezigeView.setOnClickListener(null);
    ivCongyezigeView = null;
    ivJiaoqingxianbaodanView.setOnClickListener(null);
    ivJiaoqingxianbaodanView = null;
    ivArtificialView.setOnClickListener(null);
    ivArtificialView = null;
    ivAppearanceView.setOnClickListener(null);
    ivAppearanceView = null;
  }
}
