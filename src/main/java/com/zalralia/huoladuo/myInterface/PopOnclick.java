/*
 * Popup click callback passing the clicked View and a content string.
 */
package com.zalralia.huoladuo.myInterface;

import android.view.View;

public interface PopOnclick {
    void onClick(View view, String content);
}
