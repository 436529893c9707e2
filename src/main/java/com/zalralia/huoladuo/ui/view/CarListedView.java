/*
 * Declares success and failure callbacks for the listed and get-detail operations, all carrying
 * Strings.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface CarListedView extends BaseView {
    void listedSuccess(String deleteSuccess);

    void listedFailed(String result);

    void getDetailSuccess(String data);

    void getDetailFailed(String result);

}
