package com.zalralia.huoladuo.bean;

/**
 * ETC outlet list reply; only code and message are read.
 */
public class ETCBean {
    public int code;
    public String message;
}
