package com.zalralia.huoladuo.bean;

/**
 * Cancel reasons (dictionary items); only code and message are read.
 */
public class CancleOrderMessge {
    public int code;
    public String message;
}
