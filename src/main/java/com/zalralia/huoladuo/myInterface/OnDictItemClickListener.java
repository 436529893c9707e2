/*
 * Callback reporting a clicked dictionary item's text together with its ico string.
 */
package com.zalralia.huoladuo.myInterface;

public interface OnDictItemClickListener {

    void onDictItemClick(String text,String ico);
}
