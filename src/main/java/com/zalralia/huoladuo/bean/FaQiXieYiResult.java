package com.zalralia.huoladuo.bean;

/**
 * Reply read by FaQiXieYiView.getPaySuccess: code (200 = success) and message.
 */
public class FaQiXieYiResult {
    public int code;
    public String message;
}
