package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of empty trucks (the list, or the user's own).
 */
public class MyEmptyCarBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * An empty truck looking for a return load; status 0 published, 1 withdrawn.
         */
        public static class RecordsBean {
            public String id;
            public String startAddress;
            public String endAddress;
            public String vehicleType;
            public String vehicleTypeText;
            public String vehicleLength;
            public String departureTime;
            public String contactName;
            public String contactPhone;
            public String remarks;
            public int status;
            public String createTime;
        }
    }
}
