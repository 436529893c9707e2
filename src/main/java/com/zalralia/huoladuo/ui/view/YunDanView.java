package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.ui.view.base.LoadMoreView;

/**
 * A paged waybill list; getType is the list type sent with every page.
 */
public interface YunDanView extends LoadMoreView {
    String getType();

    void getYunDanListSuccess(YunDan yunDan);

    void getYunDanListError(String error);
}
