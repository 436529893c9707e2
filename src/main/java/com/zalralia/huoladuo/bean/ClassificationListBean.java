package com.zalralia.huoladuo.bean;

/**
 * Cargo category tree reply; only code and message are read.
 */
public class ClassificationListBean {
    public int code;
    public String message;
}
