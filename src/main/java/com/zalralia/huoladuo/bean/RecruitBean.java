package com.zalralia.huoladuo.bean;

/**
 * Job hall list reply; only code and message are read.
 */
public class RecruitBean {
    public int code;
    public String message;
}
