package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The car-loan application form: save results and the server message, the loaded application and
 * price lookups as raw reply bodies.
 */
public interface UploadBuyCarInfoView extends BaseView {
    void uploadSuccess(String message);

    void uploadFailed(String message);

    void getDetailSuccess(String json);

    void getDetailFailed(String message);

    void getPriceSuccess(String json);

    void getPriceFailed(String message);
}
