/*
 * Maps a paged JSON response with Gson into an envelope, a ResultBean page and RecordsBean rows,
 * where each row carries its own list of SysDictItemListBean entries. Numeric and boolean fields
 * here are primitives, so a key that is missing or null reads as 0 or false; a row cannot tell an
 * unset grade from a grade of 0.
 */
package com.zalralia.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PingJia {

    /**
     * result stays null when the key is absent, and the primitive success, code and timestamp then
     * read false and 0.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {

        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * With no element type given, Gson builds each element from its JSON shape, such as maps,
         * Strings or Doubles.
         */
        @SerializedName("orders")
        public List<?> orders;

        public static class RecordsBean {

            @SerializedName("orderId")
            public String orderId;
            @SerializedName("appraiserId")
            public String appraiserId;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("lineName")
            public String lineName;
            @SerializedName("assessmentTagIds")
            public String assessmentTagIds;
            @SerializedName("evaluateeId")
            public String evaluateeId;
            @SerializedName("otherTag")
            public String otherTag;
            @SerializedName("waybillId")
            public String waybillId;
            @SerializedName("transportationDriver")
            public String transportationDriver;
            @SerializedName("id")
            public String id;
            /**
             * As a primitive int, a missing grade reads as 0.
             */
            @SerializedName("grade")
            public int grade;
            @SerializedName("waybillNumber")
            public String waybillNumber;
            @SerializedName("createTime")
            public String createTime;
            /**
             * Each row holds its own list, which is null rather than empty when the key is
             * missing.
             */
            @SerializedName("sysDictItemList")
            public List<SysDictItemListBean> sysDictItemList;

            /**
             * createTime and updateTime are longs here but createTime is a String in RecordsBean,
             * so copying a value between the two needs an explicit conversion.
             */
            public static class SysDictItemListBean {

                @SerializedName("status")
                public int status;
                @SerializedName("createTime")
                public long createTime;
                @SerializedName("itemText")
                public String itemText;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("description")
                public String description;
                @SerializedName("updateTime")
                public long updateTime;
                @SerializedName("sortOrder")
                public int sortOrder;
                @SerializedName("itemValue")
                public String itemValue;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("dictId")
                public String dictId;
                @SerializedName("id")
                public String id;
            }
        }
    }
}
