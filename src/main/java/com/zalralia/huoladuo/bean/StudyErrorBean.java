package com.zalralia.huoladuo.bean;

/**
 * Wrong-answer list reply; only code and message are read.
 */
public class StudyErrorBean {
    public int code;
    public String message;
}
