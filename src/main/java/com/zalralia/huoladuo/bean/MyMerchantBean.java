/*
 * Holds the reply for a single merchant: code and message behind getters, and a result that is one
 * object, not a list, whose public fields give the listing's name, type, address, hours, contacts
 * and introduction.
 */
package com.zalralia.huoladuo.bean;

/**
 * One of my merchants.
 */
public class MyMerchantBean {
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
     * The merchant listing as signed up.
     */
    public static class ResultBean {
        public String id;
        public String merchantName;
        public String merchantTypeName;
        public String detailedAddress;
        public String businessTime;
        public String contactNumber;
        public String responsibleName;
        public String responsibleNumber;
        public String merchantIntroduce;
    }
}
