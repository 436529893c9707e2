package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Publishing a job: the dictionaries and cargo types as beans, the publish result as the server
 * message.
 */
public interface PublishJobView extends BaseView {
    void getDictDataSuccess(JobDictBean bean);

    void getDictDataError(String error);

    void getGoodsTypeSuccess(ClassificationListBean classificationListBean);

    void getGoodsTypeError(String error);

    void publishSuccess(String message);

    void publishError(String message);
}
