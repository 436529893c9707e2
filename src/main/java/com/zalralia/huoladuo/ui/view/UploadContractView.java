package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Uploading the vehicle contract of a car order: the upload result as the server message, the
 * car detail as the raw reply body.
 */
public interface UploadContractView extends BaseView {
    void UploadSuccess(String message);

    void UploadFailed(String message);

    void getDetailSuccess(String json);

    void getDetailFailed(String message);
}
