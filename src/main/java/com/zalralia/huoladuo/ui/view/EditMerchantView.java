/*
 * Declares four success and error pairs whose payloads are all Strings.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface EditMerchantView extends BaseView {
    void dataSuccess(String data);

    void dataError(String error);

    void editSuccess(String data);

    void editError(String error);

    /**
     * Capitalised Success and Error are separate from editSuccess and editError; each is its own
     * callback.
     */
    void Success(String success);

    void Error(String error);
    void getRepairOrDetectionDictDataSuccess(String data);

    void getRepairOrDetectionDictDataFailed(String error);
}
