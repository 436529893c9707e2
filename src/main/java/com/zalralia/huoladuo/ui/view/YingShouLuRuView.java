package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.HuoWuShuLiang;
import com.zalralia.huoladuo.bean.MoneyType;
import com.zalralia.huoladuo.bean.ShangYou;
import com.zalralia.huoladuo.model.HeTong;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Receivables entry of a waybill: its dictionaries, upstream customers and contracts, and the
 * submit outcome.
 */
public interface YingShouLuRuView extends BaseView {
    void moneyTypeSuccess(MoneyType moneyType);

    void moneyStatusSuccess(MoneyType moneyType);

    void error(String error);

    void yingShouSuccess(ShangYou shangYou);

    void hetongSuccess(HeTong heTong);

    void success();

    void huowuTypeSuccess(HuoWuShuLiang huoWuShuLiang);

    void getChange();
}
