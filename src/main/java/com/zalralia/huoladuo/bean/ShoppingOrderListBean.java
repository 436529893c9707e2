package com.zalralia.huoladuo.bean;

/**
 * Shopping order list reply; only code and message are read.
 */
public class ShoppingOrderListBean {
    public int code;
    public String message;
}
