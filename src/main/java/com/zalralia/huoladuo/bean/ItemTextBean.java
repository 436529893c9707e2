package com.zalralia.huoladuo.bean;

/**
 * Reply read by LawyerSettlelView.dataSuccess: code (200 = success) and message.
 */
public class ItemTextBean {
    public int code;
    public String message;
}
