package com.zalralia.huoladuo.bean;

/**
 * Start of a face verification (esign/faceSwiping): the flow id to ask about later and the page
 * where the user does the check.
 */
public class FaceSwiping {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String flowId;
        public String authUrl;
    }
}
