package com.zalralia.huoladuo.bean;

/**
 * Rescue hall list reply; only code and message are read.
 */
public class RescueBean {
    public int code;
    public String message;
}
