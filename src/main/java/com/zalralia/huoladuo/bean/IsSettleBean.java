package com.zalralia.huoladuo.bean;

/**
 * Whether the user has settled as a merchant of the asked type.
 */
public class IsSettleBean {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * isStay 1 settled, 0 not.
     */
    public static class ResultBean {
        public int isStay;
    }
}
