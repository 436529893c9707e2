/*
 * Mirrors the method names of LssChangYongSiJiView but delivers a ChangYongXianLu model, with a
 * String delete success callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.ChangYongXianLu;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

public interface LssChangYongXianLuView extends LoadMoreView {
    void getChangyongsijiSuccess(ChangYongXianLu changyongxianlu);
    void getChangyongsijierror(String error);
    void getdeletsuccess(String success);
}
