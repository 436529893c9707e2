/*
 * Declares three String callbacks and one parts-type callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CTOilsView extends BaseView {
    void responseStr(String s);

    void error(String error);

    void success(String success);

    /**
     * Receives a type String together with the MerchantTypeBean, unlike the single-argument form
     * in CTMaintainDataView.
     */
    void partsTypeSuccess(String type , MerchantTypeBean merchantTypeBean);
}
