/*
 * Callback that receives a selected province and city, each with its code, plus content text.
 */
package com.zalralia.huoladuo.myInterface;

public interface GasSelectListener {

    void onConfirm(String provinceCode, String province, String cityCode, String city, String content);
}
