/*
 * Declares String callbacks for error, success and delete success, plus a MerchantTypeBean
 * callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CTMaintainDataView extends BaseView {
    /**
     * Also passes an int code with the response string.
     */
    void responseStr(String s, int code);

    void error(String error);

    void success(String success);

    void deleteSuccess(String deleteSuccess);

    void partsTypeSuccess(MerchantTypeBean merchantTypeBean);
}
