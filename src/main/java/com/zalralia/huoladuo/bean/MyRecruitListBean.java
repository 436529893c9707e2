package com.zalralia.huoladuo.bean;

/**
 * My job postings; only code and message are read.
 */
public class MyRecruitListBean {
    public int code;
    public String message;
}
