package com.zalralia.huoladuo.bean;

/**
 * My merchants list; only code and message are read.
 */
public class MyMerchantListBean {
    public int code;
    public String message;
}
