package com.zalralia.huoladuo.bean;

/**
 * My job applications; only code and message are read.
 */
public class MyJobListBean {
    public int code;
    public String message;
}
