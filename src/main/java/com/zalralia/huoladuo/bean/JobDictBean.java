package com.zalralia.huoladuo.bean;

/**
 * Job dictionary reply; only code and message are read.
 */
public class JobDictBean {
    public int code;
    public String message;
}
