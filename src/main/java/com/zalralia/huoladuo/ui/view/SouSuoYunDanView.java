/*
 * Adds to LoadMoreView's paging getType, the list type, and getYunDanListSuccess, which delivers a
 * YunDan page.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

/**
 * The waybill search list.
 */
public interface SouSuoYunDanView extends LoadMoreView {
    String getType();

    void getYunDanListSuccess(YunDan yunDan);
}
