package com.zalralia.huoladuo.bean;

/**
 * Repair form detail reply; only code and message are read.
 */
public class RepairFormDetailBean {
    public int code;
    public String message;
}
