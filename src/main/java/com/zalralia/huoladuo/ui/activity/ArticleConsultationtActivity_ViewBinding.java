/*
 * Fills ArticleConsultationtActivity's seven bound views (header views, tab layout and pager) from
 * a root view. There are no click listeners. unbind nulls the fields and may be called only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

public class ArticleConsultationtActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private ArticleConsultationtActivity target;

    public ArticleConsultationtActivity_ViewBinding(ArticleConsultationtActivity target) {
        // The decor view covers the whole window; the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ArticleConsultationtActivity_ViewBinding(ArticleConsultationtActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view class throws, naming the quoted field.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ArticleConsultationtActivity target = this.target;
        // A repeated unbind throws here because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appWhitebarLayout = null;
        target.tablayout = null;
        target.viewpager = null;
    }
}
