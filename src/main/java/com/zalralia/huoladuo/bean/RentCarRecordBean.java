package com.zalralia.huoladuo.bean;

/**
 * Car rental record list reply; only code and message are read.
 */
public class RentCarRecordBean {
    public int code;
    public String message;
}
