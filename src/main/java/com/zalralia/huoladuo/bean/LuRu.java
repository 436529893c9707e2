package com.zalralia.huoladuo.bean;

/**
 * Reply of a receivables entry; only code and message are read.
 */
public class LuRu {
    public int code;
    public String message;
}
