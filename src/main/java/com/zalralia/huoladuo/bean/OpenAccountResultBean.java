/*
 * Maps a JSON reply into a success/message/code/timestamp envelope and a ResultBean of bank
 * response fields, such as card number, response code, trace and time, each public and filled by
 * Gson under its @SerializedName key.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class OpenAccountResultBean {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {

        @SerializedName("acc_EBANK")
        public String acc_EBANK;
        /**
         * Declared Object, so Gson picks the Java type from the JSON: a number such as 0 becomes
         * Double 0.0, text becomes String, and null stays null; cast with care.
         */
        @SerializedName("returnCode")
        public Object returnCode;
        @SerializedName("bankCardNumber")
        public String bankCardNumber;
        @SerializedName("errorMessage")
        public String errorMessage;
        @SerializedName("respDate")
        public String respDate;
        @SerializedName("resType")
        public int resType;
        @SerializedName("respCode")
        public String respCode;
        @SerializedName("respTrace")
        public String respTrace;
        @SerializedName("reqRefTrace")
        public String reqRefTrace;
        @SerializedName("bankId")
        public String bankId;
        @SerializedName("respTime")
        public String respTime;
        @SerializedName("errMsg")
        public String errMsg;
    }
}
