/*
 * Maps a JSON response with Gson into an envelope of primitive status fields and one ResultBean of
 * eight String fields, where platform-prefixed values sit beside unprefixed counterparts.
 */
package com.zalralia.huoladuo.model;

import com.google.gson.annotations.SerializedName;

public class PlatformBankInfo {

    /**
     * result is null when the key is absent, so callers should check success or null before
     * reading the bank fields.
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

    /**
     * All eight fields are independent Strings, and an absent key leaves only that field null.
     */
    public static class ResultBean {

        @SerializedName("platformBankCardNo")
        public String platformBankCardNo;
        @SerializedName("bankCardNo")
        public String bankCardNo;
        @SerializedName("platformBankCertName")
        public String platformBankCertName;
        @SerializedName("contactLine")
        public String contactLine;
        @SerializedName("branchName")
        public String branchName;
        @SerializedName("platformBranchName")
        public String platformBranchName;
        @SerializedName("platformContactLine")
        public String platformContactLine;
        @SerializedName("bankCertName")
        public String bankCertName;
    }
}
