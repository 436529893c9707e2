/*
 * Click callback that forwards the clicked Android View to its implementer.
 */
package com.zalralia.huoladuo.myInterface;

import android.view.View;

public interface OnProtocolClickListener {

    void onClick(View v);
}
