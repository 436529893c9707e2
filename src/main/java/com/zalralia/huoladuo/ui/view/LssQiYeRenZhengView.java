/*
 * Declares callbacks for LSSOwn data, IdCard data, a HuoZhuRenZheng result, zhizhao OCR and face
 * swiping.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.FaceSwiping;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.ZhiZhaoCard;
import com.zalralia.huoladuo.model.HuoZhuRenZheng;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssQiYeRenZhengView extends BaseView {

    void successown(LSSOwn lssOwn);

        void getMessageSuccess(IdCard idCard);
        void getMessageError(String error);
        /**
         * Has no matching error callback.
         */
        void HuoZhuRenZhengSuccess(HuoZhuRenZheng huoZhuRenZheng);
        void getZhiZhaoOCRSuccess(ZhiZhaoCard card);
        /**
         * Both OCR and face swiping errors take no argument, unlike getMessageError, which carries
         * a String.
         */
        void getZhiZhaoOCRError();
        void getFaceSwipingSuccess(FaceSwiping faceSwiping);
        void getFaceSwipingError();
}
