/*
 * Single-method click callback that passes one string to its implementer.
 */
package com.zalralia.huoladuo.myInterface;

public interface MyOnClickListener {
    void onClick(String text);
}
