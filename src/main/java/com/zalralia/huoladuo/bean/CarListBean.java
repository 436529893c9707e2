package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of cars for sale.
 */
public class CarListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A car for sale; isSale 0 on sale, 1 reserved, 2 sold, 3 withdrawn.
         * createCode is the seller's user id.
         */
        public static class RecordsBean {
            public String id;
            public String vehicleName;
            public String vehiclePrice;
            public String vehicleCharacteristic;
            public String vehicleDescribe;
            public String createTime;
            public String isNewName;
            public String attention;
            public String viewingAddress;
            public String frontViewUrl;
            public int isSale;
            public String createCode;
        }
    }
}
