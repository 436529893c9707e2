package com.zalralia.huoladuo.bean;

/**
 * Plain reply of an action: only code (200 = success) and message are read.
 */
public class Res {
    public int code;
    public String message;
}
