/*
 * Declares a callback receiving the whole HuoWuLeiXing bean and one receiving a list of its nested
 * ResultBean entries.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.ui.view.base.BaseView;

import java.util.List;

public interface ClassificationView extends BaseView {


    void getClassificationSuccess(HuoWuLeiXing bean);



    void setSecondsData(List<HuoWuLeiXing.ResultBean> sKData);
}
