package com.zalralia.huoladuo.ui.view.base;

import android.content.Context;

/**
 * What every presenter may ask of its screen. Activities and fragments implement it through their
 * base classes.
 */
public interface BaseView {
    /**
     * The screen's context, used by presenters to read the stored login.
     */
    Context getContext();

    /**
     * Opens another screen, e.g. the login screen when the token has expired.
     */
    void startActivity(Class<?> cls);
}
