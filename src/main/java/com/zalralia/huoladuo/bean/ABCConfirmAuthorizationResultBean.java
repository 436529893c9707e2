package com.zalralia.huoladuo.bean;

/**
 * Reply of confirming the ABC payment authorisation.
 */
public class ABCConfirmAuthorizationResultBean {
    public int code;
    public String message;
}
