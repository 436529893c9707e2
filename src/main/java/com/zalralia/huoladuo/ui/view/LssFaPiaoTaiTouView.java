/*
 * Declares two success and error pairs, fapiao and get data, all carrying String results.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssFaPiaoTaiTouView extends BaseView {

    void successfapiao(String result);

    void errorfapiao(String result);

    void getDataSuccess(String result);

    void getDataError(String result);
}
