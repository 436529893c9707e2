package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of drivers (common drivers or a driver search).
 */
public class ChangYongSiJi {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A driver; a common-driver row also carries the driver's own id in driverId.
         */
        public static class RecordsBean {
            public String id;
            public String driverId;
            public String driverName;
            public String driverPhone;
            public String plateNumber;
        }
    }
}
