package com.zalralia.huoladuo.ui.view.base;

import com.zalralia.huoladuo.bean.CommodityOrderDeliverBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;

/**
 * Shipping a parts order: the order detail, the courier list and the shipping result.
 */
public interface CommodityOrderDeliveryView extends BaseView {
    void success(CommodityOrderDeliverBean bean);

    void error(String message);

    void deliverStr(String message);

    void partsTypeSuccess(MerchantTypeBean merchantTypeBean);
}
