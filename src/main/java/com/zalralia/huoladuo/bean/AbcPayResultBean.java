package com.zalralia.huoladuo.bean;

/**
 * Signed parameters for clearing the bank SDK's user data (appid, random, timeStamp, sign).
 */
public class AbcPayResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String appid;
        public String random;
        public String timeStamp;
        public String sign;
    }
}
