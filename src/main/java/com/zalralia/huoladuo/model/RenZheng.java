package com.zalralia.huoladuo.model;

/**
 * Result of a face verification lookup; callers read only code and message.
 */
public class RenZheng {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
