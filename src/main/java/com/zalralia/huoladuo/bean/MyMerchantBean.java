package com.zalralia.huoladuo.bean;

/**
 * One of my merchants; only code and message are read.
 */
public class MyMerchantBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
