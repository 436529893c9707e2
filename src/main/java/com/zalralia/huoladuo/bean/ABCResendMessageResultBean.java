package com.zalralia.huoladuo.bean;

/**
 * Reply of resending the ABC authorisation SMS code.
 */
public class ABCResendMessageResultBean {
    public int code;
    public String message;
}
