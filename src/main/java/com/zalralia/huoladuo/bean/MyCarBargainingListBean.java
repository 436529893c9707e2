package com.zalralia.huoladuo.bean;

/**
 * Bargaining offers on a car; only code and message are read, the raw body goes to the view.
 */
public class MyCarBargainingListBean {
    public int code;
    public String message;
}
