/*
 * Holds one page of merchant rows: code, message and result.records. Each row mixes public fields,
 * read directly, with private fields that only have getters. So id, distance and repairTypeArr are
 * read as fields, and the rest through their get methods.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of nearby merchants (sysMerchant/findMerchantList) as the merchant rows show them.
 */
public class DetectionBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * isBusiness 0 open; distance in meters from the position sent; repairTypeArr the ids of
         * the merchant's repair or detection types.
         */
        public static class RecordsBean {
            public String id;
            private String merchantName;
            /**
             * Primitive int, so a merchant without this flag reads as 0, which the class comment
             * takes to mean open.
             */
            private int isBusiness;
            private String mainImgUrl;
            private String businessTime;
            private String contactNumber;
            private String detailedAddress;
            private int attention;
            private String merchantWechat;
            /**
             * A double, so an absent distance reads as 0.0, the same value as a merchant standing
             * at the sent position.
             */
            public double distance;
            /**
             * Holds ids only, as strings, and is null if it was never filled.
             */
            public List<String> repairTypeArr;

            public String getMerchantName() {
                return merchantName;
            }

            public int getIsBusiness() {
                return isBusiness;
            }

            public String getMainImgUrl() {
                return mainImgUrl;
            }

            public String getBusinessTime() {
                return businessTime;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public String getDetailedAddress() {
                return detailedAddress;
            }

            public int getAttention() {
                return attention;
            }

            public String getMerchantWechat() {
                return merchantWechat;
            }
        }
    }
}
