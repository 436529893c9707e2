/*
 * Declares two result pairs, IdCard data and FaceSwiping data, each with a String error callback.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.FaceSwiping;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssGeRenRenZhengView extends BaseView {

    void getMessageSuccess(IdCard idCard);
    void getMessageError(String error);

    void getFaceSwipingSuccess(FaceSwiping faceSwiping);

    void getFaceSwipingError(String result);
}
