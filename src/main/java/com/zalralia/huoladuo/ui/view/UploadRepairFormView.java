package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The repair-form upload: the submit, the merchant's repair items and the form's details.
 */
public interface UploadRepairFormView extends BaseView {
    void UploadSuccess(String message);

    void UploadFailed(String message);

    void dataSuccess(String data);

    void dataError(String error);

    void getDetailSuccess(String data);

    void getDetailError(String error);
}
