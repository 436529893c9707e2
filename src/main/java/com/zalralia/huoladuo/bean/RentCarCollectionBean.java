package com.zalralia.huoladuo.bean;

/**
 * Collected rental cars; only code and message are read.
 */
public class RentCarCollectionBean {
    public int code;
    public String message;
}
