package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's car rentals.
 */
public class RentCarRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A rental; conditionState 0 waiting, 1 renting, 2 finished, 3 cancelled.
         */
        public static class RecordsBean {
            public String id;
            public String vehicleModelName;
            public String rentDays;
            public String totalPrice;
            public int conditionState;
            public String createTime;
        }
    }
}
