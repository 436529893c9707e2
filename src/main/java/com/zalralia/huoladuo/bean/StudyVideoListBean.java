package com.zalralia.huoladuo.bean;

/**
 * Training video list reply; the raw body goes to the view, only code and message are read here.
 */
public class StudyVideoListBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
