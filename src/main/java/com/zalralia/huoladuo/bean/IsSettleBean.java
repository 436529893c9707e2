package com.zalralia.huoladuo.bean;

/**
 * Whether the user has settled as a merchant; only code and message are read.
 */
public class IsSettleBean {
    public int code;
    public String message;
}
