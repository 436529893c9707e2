package com.zalralia.huoladuo.bean;

/**
 * Car-loan application detail; the presenters read code and message and hand the raw body on.
 */
public class UploadBuyCarInfoDetailBean {
    public int code;
    public String message;
}
