package com.zalralia.huoladuo.bean;

/**
 * Merchant data for editing; only code and message are read.
 */
public class EditMerchantBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
