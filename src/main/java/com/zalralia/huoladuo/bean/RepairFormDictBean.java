package com.zalralia.huoladuo.bean;

/**
 * Repair form dictionary reply; only code and message are read.
 */
public class RepairFormDictBean {
    public int code;
    public String message;
}
