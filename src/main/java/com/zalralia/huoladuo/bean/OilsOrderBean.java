/*
 * Parses a paged JSON reply into an envelope, a page object and a list of RecordsBean entries.
 * Each entry carries order status, serial number, license number, merchant details, fuel amounts,
 * coordinates and times. The envelope and page fields are public primitives read directly, while
 * each record keeps private fields behind getters and setters. Gson writes all of them by
 * reflection under their @SerializedName keys, and because primitives cannot hold null, a missing
 * or null key leaves false or 0, the same as a real false or zero.
 */
package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields are public and have no accessors, so any holder can reassign them directly; nothing
 * guards their values.
 */
public class OilsOrderBean {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    /**
     * "code": 200 stores 200 and a missing key stores 0, while a value above 2147483647 or one
     * with a fraction, such as 200.5, makes Gson throw while parsing.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    /**
     * long covers values past the int range, so large numbers parse here where an int field would
     * throw.
     */
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * Page counters are stored as sent; nothing checks that current does not exceed pages or that
     * records holds size items.
     */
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
        /**
         * Null when the key is absent and empty for [], so iterate only after a null check.
         */
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * List<?> gives Gson no element class, so elements become generic maps, Double numbers and
         * strings; cast each one when reading.
         */
        @SerializedName("orders")
        public List<?> orders;

        /**
         * Unlike the record in OilsBean, this class does not implement Serializable, and it does
         * not override equals or hashCode, so two orders with the same serialNumber are unequal in
         * sets and maps.
         */
        public static class RecordsBean {


            /**
             * Status arrives as a string rather than a number or enum, so compare it with equals;
             * values outside any expected set pass through unchecked.
             */
            @SerializedName("orderStatus")
            private String orderStatus;
            @SerializedName("serialNumber")
            private String serialNumber;
            @SerializedName("licenseNo")
            private String licenseNo;
            @SerializedName("name")
            private String name;
            @SerializedName("phone")
            private String phone;
            /**
             * Primitive doubles: a missing amount reads as 0.0, just like an explicit zero.
             * consumAmount is stored as sent and never checked against fuelVol times unitPrice;
             * 40.0 at 7.5 gives 300.0, but any other amount is kept unchanged.
             */
            @SerializedName("consumAmount")
            private double consumAmount;
            @SerializedName("fuelVol")
            private double fuelVol;
            @SerializedName("unitPrice")
            private double unitPrice;
            @SerializedName("oilType")
            private String oilType;
            @SerializedName("oilName")
            private String oilName;
            @SerializedName("oilLevel")
            private String oilLevel;
            @SerializedName("gunCode")
            private String gunCode;
            @SerializedName("refuelingApprovalForm")
            private String refuelingApprovalForm;
            @SerializedName("fillingMachine")
            private String fillingMachine;
            @SerializedName("merchantName")
            private String merchantName;
            @SerializedName("merchantAccount")
            private String merchantAccount;
            @SerializedName("payTime")
            private String payTime;
            @SerializedName("lastOperateTime")
            private String lastOperateTime;
            @SerializedName("lastOperator")
            private String lastOperator;
            /**
             * Coordinates are strings, and converting them is not done here; Double.parseDouble
             * throws NumberFormatException on an empty string and NullPointerException on null.
             */
            @SerializedName("longitude")
            private String longitude;
            @SerializedName("latitude")
            private String latitude;
            /**
             * Stored as received with no format check, so it may be null, empty or not a usable
             * URL.
             */
            @SerializedName("merchantUrl")
            private String merchantUrl;
            @SerializedName("detailedAddress")
            private String detailedAddress;
            /**
             * Like payTime and lastOperateTime, this is unparsed text, so sorting these strings
             * orders them by characters, not by time, unless their format makes the two agree.
             */
            @SerializedName("consumTime")
            private String consumTime;

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public double getConsumAmount() {
                return consumAmount;
            }

            public void setConsumAmount(double consumAmount) {
                this.consumAmount = consumAmount;
            }

            public double getFuelVol() {
                return fuelVol;
            }

            public void setFuelVol(double fuelVol) {
                this.fuelVol = fuelVol;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getOilType() {
                return oilType;
            }

            public void setOilType(String oilType) {
                this.oilType = oilType;
            }

            public String getOilName() {
                return oilName;
            }

            public void setOilName(String oilName) {
                this.oilName = oilName;
            }

            public String getOilLevel() {
                return oilLevel;
            }

            public void setOilLevel(String oilLevel) {
                this.oilLevel = oilLevel;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getMerchantAccount() {
                return merchantAccount;
            }

            public void setMerchantAccount(String merchantAccount) {
                this.merchantAccount = merchantAccount;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getLastOperateTime() {
                return lastOperateTime;
            }

            public void setLastOperateTime(String lastOperateTime) {
                this.lastOperateTime = lastOperateTime;
            }

            public String getLastOperator() {
                return lastOperator;
            }

            public void setLastOperator(String lastOperator) {
                this.lastOperator = lastOperator;
            }

            public String getConsumTime() {
                return consumTime;
            }

            public void setConsumTime(String consumTime) {
                this.consumTime = consumTime;
            }

            public String getRefuelingApprovalForm() {
                return refuelingApprovalForm;
            }

            public void setRefuelingApprovalForm(String refuelingApprovalForm) {
                this.refuelingApprovalForm = refuelingApprovalForm;
            }

            public String getFillingMachine() {
                return fillingMachine;
            }

            public void setFillingMachine(String fillingMachine) {
                this.fillingMachine = fillingMachine;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getMerchantUrl() {
                return merchantUrl;
            }

            public void setMerchantUrl(String merchantUrl) {
                this.merchantUrl = merchantUrl;
            }

            public String getDetailedAddress() {
                return detailedAddress;
            }

            /**
             * Setters assign without checks, and Gson bypasses them when parsing by writing the
             * fields directly through reflection.
             */
            public void setDetailedAddress(String detailedAddress) {
                this.detailedAddress = detailedAddress;
            }
        }
    }
}
