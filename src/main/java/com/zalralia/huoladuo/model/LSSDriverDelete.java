package com.zalralia.huoladuo.model;

/**
 * Reply of removing a common driver.
 */
public class LSSDriverDelete {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
