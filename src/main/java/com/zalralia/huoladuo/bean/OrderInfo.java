package com.zalralia.huoladuo.bean;

/**
 * Transport note detail; only code and message are read.
 */
public class OrderInfo {
    public int code;
    public String message;
}
