/*
 * Public fields hold the user's collected cars: code, message and result.records, one row per car
 * carrying both the car's id and the id of its collection record.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Collected cars for sale.
 */
public class BuyCarCollectionBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A collected car; collectionsId is the collection record to cancel.
         */
        public static class RecordsBean {
            public String id;
            public String collectionsId;
            public String vehicleName;
            public String vehiclePrice;
            public String vehicleCharacteristic;
            public String vehicleDescribe;
            public String createTime;
            public String isNewName;
            public String attention;
            public String viewingAddress;
            public String frontViewUrl;
            /**
             * Primitive int, so a sale state that was never filled reads as 0 rather than failing.
             */
            public int isSale;
        }
    }
}
