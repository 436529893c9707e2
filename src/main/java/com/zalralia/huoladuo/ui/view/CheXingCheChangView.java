/*
 * Declares one success callback receiving an LSSCheXingCheChang model and one error callback
 * receiving a String.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.LSSCheXingCheChang;
import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CheXingCheChangView extends BaseView {

    void cxccsuccess(LSSCheXingCheChang lssCheXingCheChang);

    void errorCxCc(String error);
}
