package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.BanBenHao;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The main screen: the newest app version and the shipper's profile.
 */
public interface MainView extends BaseView {
    void successBanBen(BanBenHao banBenHao);

    void successown(LSSOwn lssOwn);
}
