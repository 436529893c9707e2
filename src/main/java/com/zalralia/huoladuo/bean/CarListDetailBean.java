package com.zalralia.huoladuo.bean;

/**
 * Vehicle detail reply; only code and message are read, the raw body goes to the view.
 */
public class CarListDetailBean {
    public int code;
    public String message;
}
