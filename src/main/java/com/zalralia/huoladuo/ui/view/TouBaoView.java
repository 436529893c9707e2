package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.bean.InsuranceResultBean;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.model.BDHuoWuLeiXing;
import com.zalralia.huoladuo.model.BaoZhuang;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Cargo insurance: the policy submit, the goods types, the freight rates and the packaging kinds.
 */
public interface TouBaoView extends BaseView {
    void successtb(InsuranceResultBean bean);

    void errortb(String message);

    void hwlxSuccess(HuoWuLeiXing hwlx);

    void fllxSuccess(BDHuoWuLeiXing bean);

    void chexingSuccess(BaoZhuang baoZhuang);

    void ordersuccess(OrderBean bean);

    void ordererror(String message);
}
