/*
 * Declares String error and success callbacks plus three typed success callbacks.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.CommodityUpdateBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CommodityAddView extends BaseView {
    void error(String error);
    void success(String success);
    void partsTypeSuccess(MerchantTypeBean merchantTypeBean);
    /**
     * Shares the MerchantTypeBean type with partsTypeSuccess, so only the method called tells the
     * two results apart.
     */
    void partsSignSuccess(MerchantTypeBean merchantTypeBean);
    void queryByIdSuccess(CommodityUpdateBean data);
}
