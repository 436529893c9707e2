package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.UploadDetectionDetailBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * The detection attachments upload: the submit and the order's current attachments.
 */
public interface UploadDetectionContractView extends BaseView {
    void UploadSuccess(String message);

    void UploadFailed(String message);

    void getDetailSuccess(UploadDetectionDetailBean bean);

    void getDetailFailed(String message);
}
