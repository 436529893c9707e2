/*
 * Click callback that reports an int position to its implementer.
 */
package com.zalralia.huoladuo.myInterface;

public interface OnCancelClickListener {
    void onClick(int postion);
}
