/*
 * Declares no methods; it only extends BaseView under its own type name.
 */
package com.zalralia.huoladuo.ui.view;

import com.zalralia.huoladuo.ui.view.base.BaseView;

public interface LssShangChengView extends BaseView {
}
