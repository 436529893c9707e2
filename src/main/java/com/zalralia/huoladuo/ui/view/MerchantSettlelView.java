package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.AddDictResultBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Merchant sign-up: the submit result, the merchant type list, the repair or detection type list
 * and a newly added merchant type.
 */
public interface MerchantSettlelView extends BaseView {
    void Success(String result);

    void Error(String message);

    void dataSuccess(String result);

    void dataError(String message);

    void getRepairOrDetectionDictDataSuccess(String result);

    void getRepairOrDetectionDictDataFailed(String message);

    void addDictSuccess(AddDictResultBean bean);

    void addDcitFailed(String message);
}
