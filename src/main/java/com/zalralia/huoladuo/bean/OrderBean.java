/*
 * Maps a JSON reply into the same success/message/code/timestamp envelope, whose result carries
 * the strings orderNo, resultMsg, resultCode and outTradeNo, all public and read directly with no
 * accessors.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class OrderBean {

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

        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("resultMsg")
        public String resultMsg;
        @SerializedName("resultCode")
        public String resultCode;
        @SerializedName("outTradeNo")
        public String outTradeNo;
    }
}
