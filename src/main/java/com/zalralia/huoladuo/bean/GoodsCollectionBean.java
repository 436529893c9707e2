package com.zalralia.huoladuo.bean;

/**
 * Collected goods; only code and message are read.
 */
public class GoodsCollectionBean {
    public int code;
    public String message;
}
