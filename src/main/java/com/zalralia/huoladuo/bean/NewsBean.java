package com.zalralia.huoladuo.bean;

/**
 * News / article list reply; the raw body goes to the view, only code and message are read here.
 */
public class NewsBean {
    public int code;
    public String message;
}
