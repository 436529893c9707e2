package com.zalralia.huoladuo.bean;

/**
 * Rental car list reply; only code and message are read.
 */
public class RentCarListBean {
    public int code;
    public String message;
}
