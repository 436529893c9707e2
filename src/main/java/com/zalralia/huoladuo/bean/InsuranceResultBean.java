package com.zalralia.huoladuo.bean;

/**
 * Reply of an insurance purchase; only code and message are read.
 */
public class InsuranceResultBean {
    public int code;
    public String message;
}
