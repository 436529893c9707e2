package com.zalralia.huoladuo.bean;

/**
 * Collected freight orders; only code and message are read.
 */
public class FreightCollectionBean {
    public int code;
    public String message;
}
