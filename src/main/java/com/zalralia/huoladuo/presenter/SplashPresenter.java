/*
 * Picks the first screen at launch: the main screen when a saved login exists, otherwise the login
 * screen.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.view.SplashView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class SplashPresenter extends BasePresenterImp<SplashView> {

    public void navigate() {
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // Only whether a stored user exists is checked; its token is not examined here.
        if (user != null) {
            view.startActivity(MainActivity.class);
        } else {
            view.startActivity(LssLoginActivity.class);
        }
    }
}
