package com.zalralia.huoladuo.bean;

/**
 * One job posting; only code and message are read.
 */
public class RecruitDetailBean {
    public int code;
    public String message;
}
