/*
 * Gson model of a paged response: an envelope with success flag, message, code and timestamp wraps
 * a result carrying page counters and a list of record objects, one per item. Data flows one way
 * here, from parsed JSON into fields read back through plain getters and setters; no method
 * computes, validates or copies anything. Boxed types stay null when a key is absent, primitive
 * double fields fall back to 0.0, and fields typed Object receive whatever generic value Gson
 * builds for the JSON found there.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike CommentItem, every envelope field is boxed, so an absent key leaves null rather than
 * false or 0.
 */
public class CommodityBean {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private Integer code;
    @SerializedName("result")
    private ResultBean result;
    @SerializedName("timestamp")
    private Long timestamp;

    /**
     * Returns null when the response had no success key, and unboxing that into a boolean throws
     * NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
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

    /**
     * Null when the key is absent, with the same unboxing caveat as getSuccess.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns the stored nested object itself, so changes made through it are visible to every
     * holder of this envelope.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Boxed Long, so a timestamp missing from the JSON reads as null, not 0.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Page wrapper whose counters are stored as received; nothing here checks that total, size,
     * current and pages agree with each other or with the record count.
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
         * Declared with a wildcard, so Gson builds its elements as generic values such as maps,
         * strings or Double numbers, and the getter hands them back untyped.
         */
        @SerializedName("orders")
        private List<?> orders;

        /**
         * The item rows of the page: null if the response carried no records key, empty if it
         * carried an empty array.
         */
        @SerializedName("records")
        private List<RecordsBean> records;

        /**
         * Returns the list Gson created, not a copy, so adding or removing through it changes this
         * result.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * All counters are boxed Integer and can be null, so unbox only after a null check.
         */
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

        /**
         * Boxed Boolean, so three states exist: true, false, and null when absent.
         */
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
         * One item row. Money and quantity fields are primitive double, so absent keys read as 0.0
         * and cannot be told apart from a real zero, while flag-like fields are boxed Integer and
         * read as null instead.
         */
        public static class RecordsBean {

            @SerializedName("id")
            private String id;
            /**
             * Typed Object, so Gson fills it with whatever value the JSON holds: a JSON number
             * becomes a Double, an object becomes a map, and null stays null.
             */
            @SerializedName("partsTypeNo")
            private Object partsTypeNo;
            @SerializedName("partsTypeCode")
            private String partsTypeCode;
            @SerializedName("commodityNumber")
            private String commodityNumber;
            @SerializedName("keyWords")
            private String keyWords;
            @SerializedName("attention")
            private String attention;
            /**
             * Integer rather than boolean, so any whole number from the JSON is accepted, and
             * callers compare against a value rather than testing truth.
             */
            @SerializedName("isCollected")
            private Integer isCollected;
            @SerializedName("exhibitionUrl")
            private String exhibitionUrl;
            @SerializedName("firstPurchase")
            private Integer firstPurchase;
            /**
             * A JSON integer such as 150 is read here as 150.0, and a missing key gives 0.0.
             */
            @SerializedName("totalPrice")
            private double totalPrice;
            @SerializedName("price")
            private double price;
            @SerializedName("stockChange")
            private double stockChange;
            /**
             * Integer, unlike the double price fields: Gson accepts 12 or 12.0 here but fails the
             * whole parse on a fractional value such as 12.5.
             */
            @SerializedName("discountPrice")
            private Integer discountPrice;
            @SerializedName("partsDescribe")
            private String partsDescribe;
            @SerializedName("merchantName")
            private String merchantName;
            @SerializedName("stock")
            private double stock;
            @SerializedName("partsName")
            private String partsName;
            @SerializedName("isDelete")
            private Object isDelete;
            @SerializedName("partsSignCode")
            private String partsSignCode;
            @SerializedName("merchantNum")
            private String merchantNum;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("partsSignName")
            private String partsSignName;
            @SerializedName("bannerUrl")
            private String bannerUrl;
            @SerializedName("isDiscount")
            private Integer isDiscount;
            @SerializedName("realname")
            private String realname;
            @SerializedName("groundingTime")
            private String groundingTime;
            /**
             * Strings are taken from the JSON array in order; null if the key is absent.
             */
            @SerializedName("problemScreenshotsList")
            private List<String> problemScreenshotsList;
            @SerializedName("createCode")
            private String createCode;
            @SerializedName("partsTypeName")
            private String partsTypeName;
            /**
             * A primitive double, so a count of 3 in the JSON reads back as 3.0 and must be cast
             * or formatted before display as a whole number.
             */
            @SerializedName("salesVolume")
            private double salesVolume;
            @SerializedName("updateCode")
            private String updateCode;
            @SerializedName("partsStatusChange")
            private Object partsStatusChange;
            @SerializedName("number")
            private double number;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("partsStatus")
            private Integer partsStatus;
            /**
             * Same Object typing as partsTypeNo, so callers check the runtime type before casting.
             */
            @SerializedName("sysOrgCode")
            private Object sysOrgCode;
            @SerializedName("isDisabled")
            private Object isDisabled;

            /**
             * Accessors below only read or write one field each; none converts, trims or defaults
             * a value.
             */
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

            /**
             * Stored as received; nothing here derives it from price and number, so a change to
             * either leaves this value as it was.
             */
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

            /**
             * May be null when absent, and unboxing it into an int throws NullPointerException.
             */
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

            /**
             * Returns the generic value Gson built, so its runtime type depends on what the JSON
             * held.
             */
            public Object getPartsStatusChange() {
                return partsStatusChange;
            }

            public void setPartsStatusChange(Object partsStatusChange) {
                this.partsStatusChange = partsStatusChange;
            }

            /**
             * Null when the key is absent, so a direct int comparison can throw
             * NullPointerException.
             */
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

            /**
             * Returns 0.0 both when stock is zero and when the key was missing from the JSON.
             */
            public double getStock() {
                return stock;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            /**
             * Independent of stock: setting one does not update the other.
             */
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
             * Returns the stored list itself, so edits through it change this record.
             */
            public List<String> getProblemScreenshotsList() {
                return problemScreenshotsList;
            }

            public void setProblemScreenshotsList(List<String> problemScreenshotsList) {
                this.problemScreenshotsList = problemScreenshotsList;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            /**
             * Boxed status code; null when absent.
             */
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
             * Null when absent, since the field is a boxed Integer.
             */
            public Integer getIsCollected() {
                return isCollected;
            }

            public void setIsCollected(Integer isCollected) {
                this.isCollected = isCollected;
            }

            /**
             * Plain String; null when the key is absent, since no default is set.
             */
            public String getPartsName() {
                return partsName;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }
        }
    }
}
