package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of ETC card outlets, nearest first.
 */
public class ETCBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * An outlet; distance is in km from the user's location.
         */
        public static class RecordsBean {
            public String id;
            public String outletName;
            public String address;
            public String phone;
            public String businessHours;
            public String distance;
        }
    }
}
