/*
 * Maps a JSON response with Gson: each @SerializedName binds a public field to a JSON key, and
 * Gson fills the top-level envelope and builds one ResultBean per element of the result array. The
 * envelope fields are boxed, so an absent or null key reads as null, while primitive fields inside
 * ResultBean keep 0 when their key is absent or null.
 */
package com.zalralia.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LYXiaoFeiJiLu {

    @SerializedName("success")
    public Boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public Integer code;
    @SerializedName("timestamp")
    public Long timestamp;
    /**
     * An absent result key leaves this null, not an empty list, so callers must check it before
     * iterating.
     */
    @SerializedName("result")
    public List<ResultBean> result;

    /**
     * Declared static so Gson can create each element without an enclosing LYXiaoFeiJiLu instance.
     */
    public static class ResultBean {

        @SerializedName("remark")
        public String remark;
        @SerializedName("lineTitle")
        public String lineTitle;
        @SerializedName("reasonsForChangeName")
        public String reasonsForChangeName;
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Amounts are doubles, so a value such as 0.1 is stored as the nearest binary fraction,
         * and display or summing needs explicit rounding.
         */
        @SerializedName("transactionAmount")
        public double transactionAmount;
        /**
         * Fields typed Object take whatever shape the JSON holds: Gson leaves null as null, turns
         * a string into String, a number into Double and an object into a map, so readers must
         * check the type with instanceof before using it.
         */
        @SerializedName("updateTime")
        public Object updateTime;
        @SerializedName("accountName")
        public String accountName;
        @SerializedName("updateBy")
        public Object updateBy;
        @SerializedName("payType")
        public int payType;
        @SerializedName("reasonsForChange")
        public int reasonsForChange;
        @SerializedName("id")
        public String id;
        @SerializedName("tradeStatus")
        public Object tradeStatus;
        @SerializedName("waybillNumber")
        public Object waybillNumber;
        @SerializedName("accountType")
        public int accountType;
        @SerializedName("serialNumberTypeName")
        public String serialNumberTypeName;
        @SerializedName("refuelingApprovalForm")
        public String refuelingApprovalForm;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("accountTypeName")
        public Object accountTypeName;
        @SerializedName("driverInformation")
        public String driverInformation;
        @SerializedName("accountBalance")
        public double accountBalance;
        @SerializedName("freightGross")
        public Object freightGross;
        @SerializedName("waybillId")
        public Object waybillId;
        @SerializedName("transactionTime")
        public String transactionTime;
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
        @SerializedName("fillingMachine")
        public String fillingMachine;
        @SerializedName("accountId")
        public String accountId;
        @SerializedName("accountNumber")
        public String accountNumber;
        @SerializedName("consumptionTime")
        public String consumptionTime;
        @SerializedName("serialNumberType")
        public int serialNumberType;
        @SerializedName("revenueAndExpenditureTypes")
        public int revenueAndExpenditureTypes;
        @SerializedName("serialNumber")
        public String serialNumber;
    }
}
