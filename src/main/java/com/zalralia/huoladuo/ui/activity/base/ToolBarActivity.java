/*
 * Adds the shared title bar to BaseActivity. After the base setup it looks up the toolbar views
 * and fills the title from provideTitle. It wires the back arrow to finish, and shows the action
 * text only when canAction is true, so a tap runs action().
 */
package com.zalralia.huoladuo.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;

/**
 * Screen with the shared title bar: back arrow, title from provideTitle and an optional action
 * text that runs action().
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {

    protected Toolbar toolbar;
    protected TextView tvTitle;
    protected ImageView imgBack;
    protected TextView tvAction;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The layout is already set by BaseActivity.onCreate, so the bar's views can be found
        // here.
        super.initThings(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        imgBack = findViewById(R.id.img_back);
        tvAction = findViewById(R.id.tv_action);
        // Each view is checked for null, so layouts without some part of the bar still work.
        if (tvTitle != null) {
            tvTitle.setText(provideTitle());
        }
        if (imgBack != null) {
            imgBack.setOnClickListener(v -> finish());
        }
        if (tvAction != null) {
            // Subclasses opt in by overriding canAction; the text itself is set by the subclass,
            // for example in initListeners.
            tvAction.setVisibility(canAction() ? View.VISIBLE : View.GONE);
            tvAction.setOnClickListener(v -> action());
        }
    }

    protected CharSequence provideTitle() {
        // By default the title is the activity's own title.
        return getTitle();
    }

    /**
     * 标题栏右侧按钮
     */
    protected void action() {
    }

    public boolean canAction() {
        return false;
    }
}
