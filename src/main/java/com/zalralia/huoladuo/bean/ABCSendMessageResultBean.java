package com.zalralia.huoladuo.bean;

/**
 * Reply of the ABC verification code request (ntocc/ABC/verifycode).
 */
public class ABCSendMessageResultBean {
    public int code;
    public String message;
}
