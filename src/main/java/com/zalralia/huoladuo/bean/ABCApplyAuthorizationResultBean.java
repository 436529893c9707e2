package com.zalralia.huoladuo.bean;

/**
 * Reply of applying for the ABC payment authorisation.
 */
public class ABCApplyAuthorizationResultBean {
    public int code;
    public String message;
}
