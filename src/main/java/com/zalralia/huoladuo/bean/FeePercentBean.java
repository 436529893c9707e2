package com.zalralia.huoladuo.bean;

/**
 * Insurance fee rate reply; the insurance screen only declares a field of this type.
 */
public class FeePercentBean {
    public int code;
    public String message;
}
