/*
 * Holds the parsed form of a JSON reply that carries a paged list of oil entries. An outer
 * envelope with a success flag, message, code and timestamp wraps a ResultBean, whose records list
 * holds one RecordsBean per entry. When Gson parses the reply, it writes straight into the private
 * fields by reflection, using the @SerializedName keys, and the setters are not called on that
 * path. All fields are wrapper types, so a key that is missing or sent as null leaves the field
 * null rather than zero or false.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Getters return the stored references as they are, so a null result or a null flag passes
 * straight to the caller; nothing here fills in defaults.
 */
public class OilsBean {

    /**
     * Boxed Boolean: writing if (getSuccess()) unboxes it and throws NullPointerException when the
     * key was absent or null, while Boolean.TRUE.equals(getSuccess()) treats that case as false.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * For example "code": 200 parses to Integer 200, but a reply without the key leaves null, and
     * int c = getCode() would then throw on unboxing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("result")
    private ResultBean result;
    /**
     * Held as Long, so a value above Integer.MAX_VALUE (2147483647) still parses, where an int
     * field would make Gson throw.
     */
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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Paging figures are stored exactly as the reply gives them; nothing computes or cross-checks
     * total, size, current and pages, so total 45 with size 10 is not forced to pages 5.
     */
    public static class ResultBean {

        @SerializedName("total")
        private Integer total;
        @SerializedName("size")
        private Integer size;
        @SerializedName("current")
        private Integer current;
        @SerializedName("searchCount")
        private Boolean searchCount;
        @SerializedName("pages")
        private Integer pages;
        /**
         * Null when the key is absent and an empty list for an empty JSON array, so a loop over
         * getRecords() must handle both cases.
         */
        @SerializedName("records")
        private List<RecordsBean> records;
        /**
         * Typed List<?>, so Gson has no element class and builds generic values instead: maps for
         * JSON objects, Double for numbers, String for text; readers must cast each element.
         */
        @SerializedName("orders")
        private List<?> orders;

        /**
         * Hands back the list itself, not a copy, so adding or removing through it changes this
         * page for every holder.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public Integer getCurrent() {
            return current;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public Boolean getSearchCount() {
            return searchCount;
        }

        public void setSearchCount(Boolean searchCount) {
            this.searchCount = searchCount;
        }

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        /**
         * Only this nested class implements Serializable, and its fields are all String, Double or
         * Integer, which are serializable too, so a record can be written whole; a new field of a
         * non-serializable type would make writing fail with NotSerializableException.
         */
        public static class RecordsBean implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("oilName")
            private String oilName;
            @SerializedName("oilLevel")
            private String oilLevel;
            @SerializedName("merchantAccount")
            private String merchantAccount;
            /**
             * Prices, rates and totals are Double, so arithmetic on them carries binary rounding:
             * 0.1 + 0.2 gives 0.30000000000000004, so round or format before showing or comparing
             * them.
             */
            @SerializedName("countryPrice")
            private Double countryPrice;
            @SerializedName("cumulativeTrade")
            private Double cumulativeTrade;
            /**
             * Kept as the raw number sent, with no meaning mapped to its values here; a missing
             * key leaves null, so test with equals or after a null check rather than with ==.
             */
            @SerializedName("isDelete")
            private Integer isDelete;
            @SerializedName("oilType")
            private String oilType;
            @SerializedName("oilStatusChange")
            private Integer oilStatusChange;
            @SerializedName("merchantName")
            private String merchantName;
            /**
             * The three *Text strings have their own keys and are not derived from oilName,
             * oilType or oilLevel here, so setting a raw value leaves its text partner unchanged.
             */
            @SerializedName("oilNameText")
            private String oilNameText;
            @SerializedName("oilTypeText")
            private String oilTypeText;
            @SerializedName("oilLevelText")
            private String oilLevelText;
            @SerializedName("price")
            private Double price;
            @SerializedName("cumulativeOil")
            private Double cumulativeOil;
            @SerializedName("sysOrgCode")
            private String sysOrgCode;
            @SerializedName("preferentialRate")
            private Double preferentialRate;
            @SerializedName("litreDiscount")
            private Double litreDiscount;
            @SerializedName("oilGun")
            private String oilGun;
            /**
             * The key has a lowercase g, unlike oilGun and oilGunCode; changing the string to
             * match them would stop the reply's oilgunPrice value from reaching this field.
             */
            @SerializedName("oilgunPrice")
            private Double oilgunPrice;
            @SerializedName("createCode")
            private String createCode;
            /**
             * Times are kept as the text received, with no parsing or time zone applied, and
             * nothing here checks their format.
             */
            @SerializedName("createTime")
            private String createTime;
            /**
             * The numbered start and end values are four independent strings; nothing ties a start
             * to its end or checks that one comes before the other.
             */
            @SerializedName("createStartTime1")
            private String createStartTime1;
            @SerializedName("createEndTime1")
            private String createEndTime1;
            @SerializedName("createStartTime2")
            private String createStartTime2;
            @SerializedName("createEndTime2")
            private String createEndTime2;
            @SerializedName("updateCode")
            private String updateCode;
            @SerializedName("updateTime")
            private String updateTime;

            @SerializedName("discountPrice")
            private Double discountPrice;
            @SerializedName("shelfCode")
            private String shelfCode;
            @SerializedName("shelfTime")
            private String shelfTime;
            @SerializedName("isShelf")
            private Integer isShelf;
            @SerializedName("lastOperator")
            private String lastOperator;
            @SerializedName("oilGunCode")
            private String oilGunCode;

            /**
             * Held apart from discountPrice, litreDiscount and preferentialRate; no code here
             * relates these four, so each value comes only from its own key.
             */
            @SerializedName("discount")
            private Double discount;//商户设置的折扣

            public String getOilGunCode() {
                return oilGunCode;
            }

            public void setOilGunCode(String oilGunCode) {
                this.oilGunCode = oilGunCode;
            }

            public String getUpdateCode() {
                return updateCode;
            }

            public void setUpdateCode(String updateCode) {
                this.updateCode = updateCode;
            }

            public String getLastOperator() {
                return lastOperator;
            }

            public void setLastOperator(String lastOperator) {
                this.lastOperator = lastOperator;
            }

            public Double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(Double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getShelfTime() {
                return shelfTime;
            }

            public void setShelfTime(String shelfTime) {
                this.shelfTime = shelfTime;
            }

            /**
             * Returns null when the key was missing, so an expression such as getPrice() -
             * getDiscount() throws NullPointerException on unboxing unless both are checked first.
             */
            public Double getDiscount() {
                return discount;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
            }

            public String getOilTypeText() {
                return oilTypeText;
            }

            public void setOilTypeText(String oilTypeText) {
                this.oilTypeText = oilTypeText;
            }

            /**
             * Same boxed-flag rule as isDelete: unbox only after a null check.
             */
            public Integer getIsShelf() {
                return isShelf;
            }

            public void setIsShelf(Integer isShelf) {
                this.isShelf = isShelf;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getOilLevelText() {
                return oilLevelText;
            }

            public void setOilLevelText(String oilLevelText) {
                this.oilLevelText = oilLevelText;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            /**
             * RecordsBean does not override equals or hashCode, so two records with the same id
             * are unequal in sets and maps; compare them by getId() with equals instead.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            public String getCreateCode() {
                return createCode;
            }

            public void setCreateCode(String createCode) {
                this.createCode = createCode;
            }


            public Double getCumulativeTrade() {
                return cumulativeTrade;
            }

            public void setCumulativeTrade(Double cumulativeTrade) {
                this.cumulativeTrade = cumulativeTrade;
            }

            public String getShelfCode() {
                return shelfCode;
            }

            public void setShelfCode(String shelfCode) {
                this.shelfCode = shelfCode;
            }


            public Integer getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Integer isDelete) {
                this.isDelete = isDelete;
            }

            public String getOilLevel() {
                return oilLevel;
            }

            public void setOilLevel(String oilLevel) {
                this.oilLevel = oilLevel;
            }


            public Double getCountryPrice() {
                return countryPrice;
            }

            public void setCountryPrice(Double countryPrice) {
                this.countryPrice = countryPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getOilName() {
                return oilName;
            }

            public void setOilName(String oilName) {
                this.oilName = oilName;
            }

            public String getOilGun() {
                return oilGun;
            }

            public void setOilGun(String oilGun) {
                this.oilGun = oilGun;
            }

            public Double getOilgunPrice() {
                return oilgunPrice;
            }

            public void setOilgunPrice(Double oilgunPrice) {
                this.oilgunPrice = oilgunPrice;
            }

            public Double getLitreDiscount() {
                return litreDiscount;
            }

            public void setLitreDiscount(Double litreDiscount) {
                this.litreDiscount = litreDiscount;
            }

            public String getCreateEndTime2() {
                return createEndTime2;
            }

            public void setCreateEndTime2(String createEndTime2) {
                this.createEndTime2 = createEndTime2;
            }

            public String getCreateEndTime1() {
                return createEndTime1;
            }

            public void setCreateEndTime1(String createEndTime1) {
                this.createEndTime1 = createEndTime1;
            }

            public String getCreateStartTime2() {
                return createStartTime2;
            }

            public void setCreateStartTime2(String createStartTime2) {
                this.createStartTime2 = createStartTime2;
            }

            public Double getCumulativeOil() {
                return cumulativeOil;
            }

            public void setCumulativeOil(Double cumulativeOil) {
                this.cumulativeOil = cumulativeOil;
            }

            public String getMerchantAccount() {
                return merchantAccount;
            }

            public void setMerchantAccount(String merchantAccount) {
                this.merchantAccount = merchantAccount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateStartTime1() {
                return createStartTime1;
            }

            public void setCreateStartTime1(String createStartTime1) {
                this.createStartTime1 = createStartTime1;
            }

            public String getOilType() {
                return oilType;
            }

            public void setOilType(String oilType) {
                this.oilType = oilType;
            }

            public Integer getOilStatusChange() {
                return oilStatusChange;
            }

            public void setOilStatusChange(Integer oilStatusChange) {
                this.oilStatusChange = oilStatusChange;
            }

            public String getSysOrgCode() {
                return sysOrgCode;
            }

            public void setSysOrgCode(String sysOrgCode) {
                this.sysOrgCode = sysOrgCode;
            }

            public Double getPreferentialRate() {
                return preferentialRate;
            }

            public void setPreferentialRate(Double preferentialRate) {
                this.preferentialRate = preferentialRate;
            }

            public String getOilNameText() {
                return oilNameText;
            }

            /**
             * Setters only assign and do no validation, and Gson does not call them when parsing,
             * so logic added here would not run for parsed replies.
             */
            public void setOilNameText(String oilNameText) {
                this.oilNameText = oilNameText;
            }
        }
    }
}
