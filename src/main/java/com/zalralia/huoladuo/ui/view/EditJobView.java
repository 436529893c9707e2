/*
 * Declares four success and error callback pairs: dictionary data, goods type, lookup by id and
 * edit.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.RecruitDetailBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface EditJobView extends BaseView {
    void getDictDataSuccess(JobDictBean bean);

    void getDictDataError(String error);

    void getGoodsTypeSuccess(ClassificationListBean classificationListBean);

    void getGoodsTypeError(String error);

    void queryByIdSuccess(RecruitDetailBean bean);

    void queryByIdError(String error);
    /**
     * Edit results come back as a raw String, while the three lookups each deliver their own bean.
     */
    void editSuccess(String response);

    void editError(String error);

}
