package com.zalralia.huoladuo.bean;

/**
 * Exam record list reply; only code and message are read.
 */
public class StudyRecordBean {
    public int code;
    public String message;
}
