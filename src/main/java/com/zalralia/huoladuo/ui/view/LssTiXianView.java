/*
 * Declares a YinHangKaLieBiao result pair that reuses the method names of LssChangYongSiJiView,
 * and a tixian success and error pair of Strings.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssTiXianView extends BaseView{
    void getChangyongsijiSuccess(YinHangKaLieBiao data);

    void getChangyongsijierror(String error);

    void tixianSuccess(String success);

    void tixianerror(String error);
}
