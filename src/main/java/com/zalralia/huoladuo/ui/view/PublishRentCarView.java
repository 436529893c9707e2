package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Publishing a rental car: the vehicle type and brand dictionaries, and the publish result as the
 * server message.
 */
public interface PublishRentCarView extends BaseView {
    void getCarTypeSuccess(MerchantTypeBean bean);

    void getCarTypeFailed(String message);

    void getCarBrandSuccess(MerchantTypeBean bean);

    void getCarBrandFailed(String message);

    void publishRentCarSuccess(String message);

    void publishRentCarFailed(String message);
}
