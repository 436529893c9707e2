/*
 * Maps a JSON reply onto Java objects through Gson. The outer class carries the envelope keys
 * message, code, success and timestamp, and reads its result key into one nested RecordsBean,
 * which holds a flat set of record attributes plus a list of strings. Each @SerializedName fixes
 * the JSON key its field binds to, so renaming a Java field leaves the wire format unchanged,
 * while editing the annotation string changes it. The classes hold no logic: state lives only in
 * the fields, which Gson or the setters fill and the getters read back, in any order.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope fields use boxed types, so a key absent from the JSON stays null instead of defaulting
 * to 0 or false. Callers that unbox getCode() or getSuccess(), for example in an if condition,
 * must check for null first or they get a NullPointerException.
 */
public class CommodityUpdateBean {

    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private Integer code;
    @SerializedName("result")
    private RecordsBean result;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("timestamp")
    private Long timestamp;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns null when the reply has no result key or sends null for it, so check before reading
     * any record field.
     */
    public RecordsBean getResult() {
        return result;
    }

    public void setResult(RecordsBean result) {
        this.result = result;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Being a static nested class, Gson can build it without an enclosing instance. The field
     * types decide what an absent key yields: null for the boxed and Object fields, and 0.0 for
     * the primitive double fields.
     */
    public static class RecordsBean {

        @SerializedName("id")
        private String id;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * Fields typed as Object take whatever JSON value arrives. Under Gson's default handling a
         * string becomes a String, a number becomes a Double (so 3 reads back as 3.0), an object
         * becomes a map, and null stays null. Code reading these fields must check the runtime
         * type before casting.
         */
        @SerializedName("sysOrgCode")
        private Object sysOrgCode;
        @SerializedName("isDelete")
        private Object isDelete;
        @SerializedName("updateCode")
        private String updateCode;
        @SerializedName("partsName")
        private String partsName;
        @SerializedName("partsDescribe")
        private String partsDescribe;
        @SerializedName("partsTypeName")
        private String partsTypeName;
        @SerializedName("partsTypeNo")
        private Object partsTypeNo;
        @SerializedName("partsTypeCode")
        private String partsTypeCode;
        @SerializedName("commodityNumber")
        private String commodityNumber;
        @SerializedName("merchantName")
        private String merchantName;
        @SerializedName("merchantNum")
        private String merchantNum;
        @SerializedName("partsSignName")
        private String partsSignName;
        @SerializedName("partsSignCode")
        private String partsSignCode;
        @SerializedName("partsStatus")
        private Integer partsStatus;
        /**
         * A missing or null price leaves 0.0, which cannot be told apart from a real price of
         * zero. Nothing here derives totalPrice from price and number: with price 2.5 and number
         * 4, a reply carrying totalPrice 9 reads back as 9.0, not 10.0.
         */
        @SerializedName("price")
        private double price;
        /**
         * Held as a double, so a fractional quantity such as 1.5 survives parsing, and a missing
         * key yields 0.0.
         */
        @SerializedName("number")
        private double number;
        @SerializedName("totalPrice")
        private double totalPrice;
        @SerializedName("bannerUrl")
        private String bannerUrl;
        /**
         * Unlike price, this is an Integer and must arrive as a whole number. Gson reads 9 or 9.0
         * as 9, but throws on 9.5, which fails the parse of the whole reply.
         */
        @SerializedName("discountPrice")
        private Integer discountPrice;
        @SerializedName("keyWords")
        private String keyWords;
        @SerializedName("attention")
        private String attention;
        @SerializedName("stock")
        private double stock;
        @SerializedName("stockChange")
        private double stockChange;
        @SerializedName("firstPurchase")
        private Integer firstPurchase;
        @SerializedName("exhibitionUrl")
        private String exhibitionUrl;
        @SerializedName("groundingTime")
        private String groundingTime;
        @SerializedName("realname")
        private String realname;
        @SerializedName("isDisabled")
        private Object isDisabled;
        /**
         * This flag and the other is-prefixed Integer flags hold numbers, not booleans. A JSON
         * true or false under such a key makes Gson throw, and an absent key leaves null.
         */
        @SerializedName("isDiscount")
        private Integer isDiscount;
        @SerializedName("partsStatusChange")
        private Object partsStatusChange;
        @SerializedName("createCode")
        private String createCode;
        @SerializedName("salesVolume")
        private double salesVolume;
        @SerializedName("isCollected")
        private Integer isCollected;
        /**
         * Read from a JSON array of strings. Gson builds an ArrayList for it by default, and an
         * absent key leaves null rather than an empty list.
         */
        @SerializedName("problemScreenshotsList")
        private List<String> problemScreenshotsList;

        public String getPartsDescribe() {
            return partsDescribe;
        }

        public void setPartsDescribe(String partsDescribe) {
            this.partsDescribe = partsDescribe;
        }

        public String getUpdateCode() {
            return updateCode;
        }

        public void setUpdateCode(String updateCode) {
            this.updateCode = updateCode;
        }

        public double getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(double salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getPartsTypeCode() {
            return partsTypeCode;
        }

        public void setPartsTypeCode(String partsTypeCode) {
            this.partsTypeCode = partsTypeCode;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public Integer getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Integer discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getGroundingTime() {
            return groundingTime;
        }

        public void setGroundingTime(String groundingTime) {
            this.groundingTime = groundingTime;
        }

        public Object getPartsStatusChange() {
            return partsStatusChange;
        }

        public void setPartsStatusChange(Object partsStatusChange) {
            this.partsStatusChange = partsStatusChange;
        }

        public Integer getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(Integer isDiscount) {
            this.isDiscount = isDiscount;
        }

        public String getPartsSignName() {
            return partsSignName;
        }

        public void setPartsSignName(String partsSignName) {
            this.partsSignName = partsSignName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public double getNumber() {
            return number;
        }

        public void setNumber(double number) {
            this.number = number;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getIsDisabled() {
            return isDisabled;
        }

        public void setIsDisabled(Object isDisabled) {
            this.isDisabled = isDisabled;
        }

        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
        }

        public double getStockChange() {
            return stockChange;
        }

        public void setStockChange(double stockChange) {
            this.stockChange = stockChange;
        }

        public String getCreateCode() {
            return createCode;
        }

        public void setCreateCode(String createCode) {
            this.createCode = createCode;
        }

        public Object getPartsTypeNo() {
            return partsTypeNo;
        }

        public void setPartsTypeNo(Object partsTypeNo) {
            this.partsTypeNo = partsTypeNo;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String getPartsTypeName() {
            return partsTypeName;
        }

        public void setPartsTypeName(String partsTypeName) {
            this.partsTypeName = partsTypeName;
        }

        public String getCommodityNumber() {
            return commodityNumber;
        }

        public void setCommodityNumber(String commodityNumber) {
            this.commodityNumber = commodityNumber;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPartsSignCode() {
            return partsSignCode;
        }

        public void setPartsSignCode(String partsSignCode) {
            this.partsSignCode = partsSignCode;
        }

        /**
         * Returns the same list object the bean holds, so adding to or removing from the result
         * changes this record.
         */
        public List<String> getProblemScreenshotsList() {
            return problemScreenshotsList;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show through this bean.
         */
        public void setProblemScreenshotsList(List<String> problemScreenshotsList) {
            this.problemScreenshotsList = problemScreenshotsList;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public Integer getPartsStatus() {
            return partsStatus;
        }

        public void setPartsStatus(Integer partsStatus) {
            this.partsStatus = partsStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(Object sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getExhibitionUrl() {
            return exhibitionUrl;
        }

        public void setExhibitionUrl(String exhibitionUrl) {
            this.exhibitionUrl = exhibitionUrl;
        }

        public Integer getFirstPurchase() {
            return firstPurchase;
        }

        public void setFirstPurchase(Integer firstPurchase) {
            this.firstPurchase = firstPurchase;
        }

        /**
         * Returns null when the key was absent. Compare with Objects.equals against the expected
         * value rather than unboxing into ==, which throws on null.
         */
        public Integer getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(Integer isCollected) {
            this.isCollected = isCollected;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }
    }
}
