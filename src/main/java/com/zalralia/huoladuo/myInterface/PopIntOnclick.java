/*
 * Popup click callback passing the clicked View and a boxed Integer id.
 */
package com.zalralia.huoladuo.myInterface;

import android.view.View;

public interface PopIntOnclick {
    void onClick(View view, Integer id);
}
