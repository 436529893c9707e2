/*
 * Looks up the activity's views under a root view, stores them in its fields, and sends clicks on
 * the four filter containers to the matching handler methods. The four clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears the activity's fields first,
 * then the listeners, then lets the base class unbind its own views.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity_ViewBinding;

public class HuoYunZhongXinActivity_ViewBinding extends RecyclerView2Activity_ViewBinding {
  private HuoYunZhongXinActivity target;

  private View ll_shifadi2578;

  private View ll_mudidi2576;

  private View ll_changpaozhuanqu2574;

  private View ll_shaixuan2570;

  public HuoYunZhongXinActivity_ViewBinding(HuoYunZhongXinActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HuoYunZhongXinActivity_ViewBinding(final HuoYunZhongXinActivity target, View source) {
    // The base class binds its own views first, so this constructor handles only the views
    // declared in HuoYunZhongXinActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description text names the
    // field and the click method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_shifadi, "field 'll_shifadi' and method 'fahuodiclick'");
    target.ll_shifadi = Utils.castView(view, R.id.ll_shifadi, "field 'll_shifadi'", LinearLayout.class);
    ll_shifadi2578 = view;
    // Clicks pass through a debouncing listener, which ignores taps repeated in quick succession,
    // so a double tap does not launch the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fahuodiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "field 'll_mudidi' and method 'mudidi'");
    target.ll_mudidi = Utils.castView(view, R.id.ll_mudidi, "field 'll_mudidi'", LinearLayout.class);
    ll_mudidi2576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mudidi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changpaozhuanqu, "field 'll_changpaozhuanqu' and method 'cpzqclick'");
    target.ll_changpaozhuanqu = Utils.castView(view, R.id.ll_changpaozhuanqu, "field 'll_changpaozhuanqu'", LinearLayout.class);
    ll_changpaozhuanqu2574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpzqclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'll_shaixuan' and method 'shaixuanclick'");
    target.ll_shaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    ll_shaixuan2570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shaixuanclick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    HuoYunZhongXinActivity target = this.target;
    // A second call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shifadi = null;
    target.ll_mudidi = null;
    target.ll_changpaozhuanqu = null;
    target.ll_shaixuan = null;
    target.refreshLayout = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tvAction = null;

    // Removing the listeners from the kept views stops them from holding a reference to the
    // activity after unbind.
    ll_shifadi2578.setOnClickListener(null);
    ll_shifadi2578 = null;
    ll_mudidi2576.setOnClickListener(null);
    ll_mudidi2576 = null;
    ll_changpaozhuanqu2574.setOnClickListener(null);
    ll_changpaozhuanqu2574 = null;
    ll_shaixuan2570.setOnClickListener(null);
    ll_shaixuan2570 = null;

    super.unbind();
  }
}
