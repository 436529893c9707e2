/*
 * Gson model of a response envelope whose result sorts label and name pairs into four lists that
 * share one item type.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentItem {

    /**
     * Primitive fields fall back to false, 0 and 0L when their keys are absent.
     */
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

    /**
     * Each list Gson finds missing from the JSON stays null, so callers check before iterating.
     */
    public static class ResultBean {
        @SerializedName("performance")
        public List<ItemBean> performance;
        @SerializedName("serviceAttitude")
        public List<ItemBean> serviceAttitude;
        @SerializedName("cargoDiscription")
        public List<ItemBean> cargoDiscription;
        @SerializedName("others")
        public List<ItemBean> others;

        public static class ItemBean {
            @SerializedName("label")
            public String label;
            @SerializedName("name")
            public String name;
        }
    }
}
