/*
 * Holds the result of parsing a JSON reply with Gson into typed Java objects, three levels deep.
 * The outer bean carries the reply envelope of code, message, success flag and timestamp, plus one
 * result object. That result holds a single order's buyer, merchant, address, payment, cancel,
 * delivery and express fields, and a list of commodity line items. Each line item nests inside the
 * result as a static class. Nothing here computes or checks values: each getter returns the field
 * as Gson filled it, and each setter overwrites it without validation.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommodityOrderDeliverBean {

    /**
     * Boxed Integer rather than int, so a reply that omits "code" leaves this null instead of 0.
     * Unboxing it into an int then throws a NullPointerException, so callers need a null check
     * first.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * The only payload of the envelope. It stays null when the reply has no "result" key or sends
     * null, so every access through getResult() needs a guard.
     */
    @SerializedName("result")
    private ResultBean result;
    /**
     * Read as a JSON number into a boxed Long. A reply without the key leaves this null rather
     * than 0L.
     */
    @SerializedName("timestamp")
    private Long timestamp;
    @SerializedName("message")
    private String message;
    /**
     * Boxed Boolean, so absence gives null. A test such as if (getSuccess()) throws a
     * NullPointerException in that case, while Boolean.TRUE.equals(getSuccess()) treats absence as
     * false.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * Returns the stored Boolean as-is, which may be null when the reply omitted the key.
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
     * Returns the boxed code, which may be null. Comparing it with == against another Integer
     * compares references for values outside the small cached range, so equals() is the reliable
     * check.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns the same ResultBean instance the envelope holds. Changes made through it are visible
     * to every other holder of this envelope.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * May be null when the reply had no timestamp. Callers converting it to a long must handle
     * that case.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Nested static class, so Gson can build it without an enclosing CommodityOrderDeliverBean
     * instance. Its String time fields (createTime, payTime, deliverTime, receivingTime,
     * cancelTime, updateTime, ftime, stime, ztime) are kept exactly as the server sent them. No
     * parsing or format check happens here, so callers turning them into dates must handle any
     * shape, including null.
     */
    public static class ResultBean {

        @SerializedName("addressId")
        private String addressId;
        @SerializedName("buyerId")
        private String buyerId;
        @SerializedName("cancelCode")
        private String cancelCode;
        @SerializedName("cancelTime")
        private String cancelTime;
        @SerializedName("commodityType")
        private String commodityType;
        @SerializedName("consigneeCode")
        private String consigneeCode;
        @SerializedName("consignorCode")
        private String consignorCode;
        @SerializedName("createCode")
        private String createCode;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Integer flags and states in this class (deliverGoodsType, isBuyer, isCancel, isDelete,
         * isReceiving, orderState, payState, payType) are stored as raw numbers. Their meanings
         * are not interpreted here, and each stays null when its key is missing.
         */
        @SerializedName("deliverGoodsType")
        private Integer deliverGoodsType;
        @SerializedName("deliverTime")
        private String deliverTime;
        @SerializedName("expressCompany")
        private String expressCompany;
        @SerializedName("expressCompanyId")
        private String expressCompanyId;
        @SerializedName("expressNum")
        private String expressNum;
        @SerializedName("ftime")
        private String ftime;
        @SerializedName("id")
        private String id;
        /**
         * A boxed Integer, so comparisons such as getIsBuyer() == 1 unbox and throw a
         * NullPointerException when the key was absent.
         */
        @SerializedName("isBuyer")
        private Integer isBuyer;
        @SerializedName("isCancel")
        private Integer isCancel;
        @SerializedName("isDelete")
        private Integer isDelete;
        @SerializedName("isReceiving")
        private Integer isReceiving;
        @SerializedName("location")
        private String location;
        @SerializedName("merchantName")
        private String merchantName;
        @SerializedName("merchantNum")
        private String merchantNum;
        @SerializedName("merchantsId")
        private String merchantsId;
        /**
         * Also present on each SysCommodityInformationListBean. Nothing here checks that the two
         * values match.
         */
        @SerializedName("orderNumber")
        private String orderNumber;
        @SerializedName("orderState")
        private Integer orderState;
        /**
         * Separate from the Integer orderState: both come from their own JSON keys and are stored
         * independently. No code here keeps them consistent with each other.
         */
        @SerializedName("orderState1")
        private String orderState1;
        @SerializedName("partsInfoId")
        private String partsInfoId;
        /**
         * Paired with the String payState1 the same way orderState is paired with orderState1.
         * Each is filled only from its own key.
         */
        @SerializedName("payState")
        private Integer payState;
        @SerializedName("payState1")
        private String payState1;
        @SerializedName("payType")
        private Integer payType;
        @SerializedName("phone")
        private String phone;
        /**
         * A primitive double, so a reply without "purchaseQuantity" leaves 0.0 rather than null.
         * This means a missing value cannot be told apart from an explicit zero. A JSON integer
         * such as 3 is read as 3.0.
         */
        @SerializedName("purchaseQuantity")
        private double purchaseQuantity;
        @SerializedName("realname")
        private String realname;
        @SerializedName("receivingName")
        private String receivingName;
        @SerializedName("receivingTime")
        private String receivingTime;
        @SerializedName("remark")
        private String remark;
        @SerializedName("stime")
        private String stime;
        @SerializedName("streetAddress")
        private String streetAddress;
        @SerializedName("sysOrgCode")
        private String sysOrgCode;
        /**
         * A primitive double taken as sent, defaulting to 0.0 when absent. No code here derives it
         * from the line items. Adding doubles can show binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004, so display code usually formats or rounds it.
         */
        @SerializedName("totalPrice")
        private double totalPrice;
        @SerializedName("updateCode")
        private String updateCode;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("username")
        private String username;
        @SerializedName("ztime")
        private String ztime;
        /**
         * Declared after the getters and setters in the class body. Gson binds by annotation name,
         * not by position, so field order does not affect parsing.
         */
        @SerializedName("operator")
        private String operator;

        public String getUpdateCode() {
            return updateCode;
        }

        public void setUpdateCode(String updateCode) {
            this.updateCode = updateCode;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        /**
         * Reads payTime, which is declared further down. Java allows a method to use a field
         * declared later in the class body.
         */
        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        /**
         * Mapped from the "payTime" key like the other time strings, and null when the reply omits
         * it.
         */
        @SerializedName("payTime")
        private String payTime;
        /**
         * Declared with a wildcard element type, so Gson has no bean type to target. Elements
         * arrive as Gson's generic values: maps for JSON objects, lists for arrays, and Double for
         * numbers (so 2 becomes 2.0). Code reading them must cast accordingly.
         */
        @SerializedName("operations")
        private List<?> operations;

        public String getOrderState1() {
            return orderState1;
        }

        public void setOrderState1(String orderState1) {
            this.orderState1 = orderState1;
        }

        /**
         * The order's commodity line items. The list is null, not empty, when the key is absent,
         * so loops over getSysCommodityInformationList() need a null check.
         */
        @SerializedName("sysCommodityInformationList")
        private List<SysCommodityInformationListBean> sysCommodityInformationList;

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getCancelCode() {
            return cancelCode;
        }

        public void setCancelCode(String cancelCode) {
            this.cancelCode = cancelCode;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public Integer getOrderState() {
            return orderState;
        }

        public void setOrderState(Integer orderState) {
            this.orderState = orderState;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerchantsId() {
            return merchantsId;
        }

        public void setMerchantsId(String merchantsId) {
            this.merchantsId = merchantsId;
        }

        public String getCreateCode() {
            return createCode;
        }

        public void setCreateCode(String createCode) {
            this.createCode = createCode;
        }

        public String getReceivingName() {
            return receivingName;
        }

        public void setReceivingName(String receivingName) {
            this.receivingName = receivingName;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        public String getZtime() {
            return ztime;
        }

        public void setZtime(String ztime) {
            this.ztime = ztime;
        }

        public String getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(String commodityType) {
            this.commodityType = commodityType;
        }

        public Integer getIsBuyer() {
            return isBuyer;
        }

        public void setIsBuyer(Integer isBuyer) {
            this.isBuyer = isBuyer;
        }

        public String getConsignorCode() {
            return consignorCode;
        }

        public void setConsignorCode(String consignorCode) {
            this.consignorCode = consignorCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Integer getDeliverGoodsType() {
            return deliverGoodsType;
        }

        public void setDeliverGoodsType(Integer deliverGoodsType) {
            this.deliverGoodsType = deliverGoodsType;
        }

        /**
         * Returns 0.0 both when the reply sent zero and when it omitted the key.
         */
        public double getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public void setPurchaseQuantity(double purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public Integer getIsReceiving() {
            return isReceiving;
        }

        public void setIsReceiving(Integer isReceiving) {
            this.isReceiving = isReceiving;
        }

        public String getSysOrgCode() {
            return sysOrgCode;
        }

        public void setSysOrgCode(String sysOrgCode) {
            this.sysOrgCode = sysOrgCode;
        }

        public String getConsigneeCode() {
            return consigneeCode;
        }

        public void setConsigneeCode(String consigneeCode) {
            this.consigneeCode = consigneeCode;
        }

        public String getExpressCompanyId() {
            return expressCompanyId;
        }

        public void setExpressCompanyId(String expressCompanyId) {
            this.expressCompanyId = expressCompanyId;
        }

        /**
         * Returns the order total exactly as parsed. It is not recomputed from price times
         * quantity of the line items.
         */
        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPartsInfoId() {
            return partsInfoId;
        }

        public void setPartsInfoId(String partsInfoId) {
            this.partsInfoId = partsInfoId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public Integer getPayState() {
            return payState;
        }

        public void setPayState(Integer payState) {
            this.payState = payState;
        }

        public String getPayState1() {
            return payState1;
        }

        public void setPayState1(String payState1) {
            this.payState1 = payState1;
        }

        /**
         * Returns the raw list reference. Callers adding to it through the wildcard type cannot
         * add anything but null without an unchecked cast.
         */
        public List<?> getOperations() {
            return operations;
        }

        public void setOperations(List<?> operations) {
            this.operations = operations;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public Integer getIsCancel() {
            return isCancel;
        }

        public void setIsCancel(Integer isCancel) {
            this.isCancel = isCancel;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the bean's own list, not a copy. Adding or removing items through it changes
         * what later callers of this getter see.
         */
        public List<SysCommodityInformationListBean> getSysCommodityInformationList() {
            return sysCommodityInformationList;
        }

        public void setSysCommodityInformationList(List<SysCommodityInformationListBean> sysCommodityInformationList) {
            this.sysCommodityInformationList = sysCommodityInformationList;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public void setStreetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Static nested class so Gson can instantiate each list element on its own. Each instance
         * is one commodity entry of the order with its part names, type number, pricing and
         * screenshot URLs. The price fields are primitive doubles that default to 0.0 when
         * missing, while isDelete and isDiscount are boxed and default to null.
         */
        public static class SysCommodityInformationListBean {

            @SerializedName("commodityNumber")
            private String commodityNumber;
            @SerializedName("createCode")
            private String createCode;
            @SerializedName("createTime")
            private String createTime;
            /**
             * Stored independently of price. Nothing here decides which of the two applies;
             * isDiscount is carried alongside as a raw Integer.
             */
            @SerializedName("discountPrice")
            private double discountPrice;
            @SerializedName("exhibitionUrl")
            private String exhibitionUrl;
            @SerializedName("id")
            private String id;
            @SerializedName("isDelete")
            private Integer isDelete;
            /**
             * Boxed, so an absent key gives null. Branching on it with == 1 after unboxing needs a
             * null check first.
             */
            @SerializedName("isDiscount")
            private Integer isDiscount;
            @SerializedName("orderNumber")
            private String orderNumber;
            @SerializedName("partsInfoId")
            private String partsInfoId;
            @SerializedName("partsName")
            private String partsName;
            @SerializedName("partsSignName")
            private String partsSignName;
            @SerializedName("partsTypeName")
            private String partsTypeName;
            @SerializedName("partsTypeNo")
            private String partsTypeNo;
            /**
             * A primitive double. When the key is missing this reads 0.0, the same as a free item.
             */
            @SerializedName("price")
            private double price;
            /**
             * Per-item quantity, separate from the order-level purchaseQuantity on ResultBean. No
             * code here sums item quantities to match it.
             */
            @SerializedName("purchaseQuantity")
            private double purchaseQuantity;
            @SerializedName("sysOrgCode")
            private String sysOrgCode;
            /**
             * Taken as sent. For price 12.5 and purchaseQuantity 2.0 nothing here ensures it
             * equals 25.0, so display and checks must use this value or recompute explicitly.
             */
            @SerializedName("totalPrice")
            private double totalPrice;
            @SerializedName("updateCode")
            private String updateCode;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * A list of strings mapped from "problemScreenshotsList". It is null rather than empty
             * when the key is missing.
             */
            @SerializedName("problemScreenshotsList")
            private List<String> problemScreenshotsList;

            public String getUpdateCode() {
                return updateCode;
            }

            public void setUpdateCode(String updateCode) {
                this.updateCode = updateCode;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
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

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Integer getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Integer isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Returns 0.0 when the reply omitted the discounted price, the same as a discount to
             * zero, so isDiscount is the field that tells them apart.
             */
            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getPartsInfoId() {
                return partsInfoId;
            }

            public void setPartsInfoId(String partsInfoId) {
                this.partsInfoId = partsInfoId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the held list itself, so changes through it affect this item.
             */
            public List<String> getProblemScreenshotsList() {
                return problemScreenshotsList;
            }

            public void setProblemScreenshotsList(List<String> problemScreenshotsList) {
                this.problemScreenshotsList = problemScreenshotsList;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the per-unit price as parsed, 0.0 when it was absent.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public void setPurchaseQuantity(double purchaseQuantity) {
                this.purchaseQuantity = purchaseQuantity;
            }

            public String getSysOrgCode() {
                return sysOrgCode;
            }

            public void setSysOrgCode(String sysOrgCode) {
                this.sysOrgCode = sysOrgCode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getExhibitionUrl() {
                return exhibitionUrl;
            }

            public void setExhibitionUrl(String exhibitionUrl) {
                this.exhibitionUrl = exhibitionUrl;
            }

            public String getCreateCode() {
                return createCode;
            }

            public void setCreateCode(String createCode) {
                this.createCode = createCode;
            }

            public String getPartsTypeNo() {
                return partsTypeNo;
            }

            public void setPartsTypeNo(String partsTypeNo) {
                this.partsTypeNo = partsTypeNo;
            }

            public String getPartsName() {
                return partsName;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }
        }
    }
}
