package com.zalralia.huoladuo.model;

/**
 * Reply of the set-common and appoint-driver calls; only code and message are read.
 */
public class GongYong {
    public int code;
    public String message;
}
