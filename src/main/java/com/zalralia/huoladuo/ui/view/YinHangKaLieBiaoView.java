package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

/**
 * The shipper's bank cards, one page at a time.
 */
public interface YinHangKaLieBiaoView extends LoadMoreView {
    void getChangyongsijiSuccess(YinHangKaLieBiao data);

    /**
     * The page could not be loaded; the list may ask for the same page again.
     */
    void getChangyongsijierror(String error);
}
