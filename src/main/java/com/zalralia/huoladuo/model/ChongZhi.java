package com.zalralia.huoladuo.model;

/**
 * Alipay order (ntocc/alipay/goAlipay): body is the order string handed to PayTask.
 */
public class ChongZhi {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String body;
    }
}
