package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's car purchase orders.
 */
public class BuyCarRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A car order; depositState 0 reserved, 1 done, 2 cancelled.
         */
        public static class RecordsBean {
            public String id;
            public String vehicleId;
            public String vehicleName;
            public String vehiclePrice;
            public String vehicleCharacteristic;
            public String createTime;
            public String isNewName;
            public String attention;
            public String frontViewUrl;
            public int depositState;
            public String depositAmount;
            public String freePrice;
            public String loanFileId;
            public int payState;
            public List<ListBean> list;

            /**
             * An action the record offers: its id and button image.
             */
            public static class ListBean {
                public String id;
                public String androidUrl;
            }
        }
    }
}
