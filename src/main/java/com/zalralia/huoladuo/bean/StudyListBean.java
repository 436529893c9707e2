package com.zalralia.huoladuo.bean;

/**
 * Exam subject list reply; only code and message are read.
 */
public class StudyListBean {
    public int code;
    public String message;
}
