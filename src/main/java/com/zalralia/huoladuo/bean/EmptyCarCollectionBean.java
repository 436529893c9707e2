package com.zalralia.huoladuo.bean;

/**
 * Collected empty trucks; only code and message are read.
 */
public class EmptyCarCollectionBean {
    public int code;
    public String message;
}
