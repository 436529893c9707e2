/*
 * successrenzheng delivers the parsed RenZheng model; errorrenzheng delivers the failure message.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.model.RenZheng;
import com.zalralia.huoladuo.ui.view.base.BaseView;

/**
 * Result of a face verification.
 */
public interface RenZhengView extends BaseView {
    void successrenzheng(RenZheng renZheng);

    void errorrenzheng(String error);
}
