package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.UploadDetectionDetailBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Attachments of a detection order: loading the saved ones and uploading the new ones.
 */
public interface UploadDetectionContractView extends BaseView {
    void UploadSuccess(String message);

    void UploadFailed(String message);

    void getDetailSuccess(UploadDetectionDetailBean bean);

    void getDetailFailed(String message);
}
