package com.zalralia.huoladuo.model;

/**
 * Platform information shown on the login screen: the names of the two agreements.
 */
public class PlatformInfoBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String agreementAppName;
        public String userAgreementName;
    }
}
