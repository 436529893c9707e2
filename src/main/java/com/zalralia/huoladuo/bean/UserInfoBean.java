/*
 * Holds the user lookup reply behind getters only; there are no setters, so the parsed values are
 * read-only to callers.
 */
package com.zalralia.huoladuo.bean;

/**
 * A user record (sys/user/queryById).
 */
public class UserInfoBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * isDetectionPreferential 0 means detection discounts apply.
     */
    public static class ResultBean {
        /**
         * Boxed Integer, so a missing value stays null instead of 0, which would otherwise read as
         * discounts applying.
         */
        public Integer isDetectionPreferential;
    }
}
