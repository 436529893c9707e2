/*
 * Binds LssMyDangAnActivity's refresh layout, search field and search icon on top of the base
 * class's bindings, and routes search icon clicks to sousuoclick. The constructors and unbind
 * follow the same pattern as the base binding and extend it. Fields are set while the object is
 * built and set back to null in unbind.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.base.RecyclerViewActivitylss_ViewBinding;

public class LssMyDangAnActivity_ViewBinding extends RecyclerViewActivitylss_ViewBinding {
  private LssMyDangAnActivity target;

  private View im_sousuoClickView;

  public LssMyDangAnActivity_ViewBinding(LssMyDangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyDangAnActivity_ViewBinding(final LssMyDangAnActivity target, View source) {
    // Base fields are bound first, so the shared list views exist before this class adds its own.
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
    target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
    im_sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuoclick();
      }
    });
  }

  @Override
  public void unbind() {
    LssMyDangAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.et_sousuo = null;
    target.im_sousuo = null;

    // This class clears its own fields and listener before super.unbind clears the base bindings.
    // A second call throws before anything is touched.
    im_sousuoClickView.setOnClickListener(null);
    im_sousuoClickView = null;

    super.unbind();
  }
}
