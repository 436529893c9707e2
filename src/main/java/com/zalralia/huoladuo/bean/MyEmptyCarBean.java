package com.zalralia.huoladuo.bean;

/**
 * My empty-truck posts; only code and message are read.
 */
public class MyEmptyCarBean {
    public int code;
    public String message;
}
