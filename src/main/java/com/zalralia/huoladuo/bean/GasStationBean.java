package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of gas stations, nearest first.
 */
public class GasStationBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A station; distance is in km from the user's location, prices in yuan per litre.
         */
        public static class RecordsBean {
            public String id;
            public String stationName;
            public String address;
            public String dieselPrice;
            public String gasolinePrice;
            public String distance;
        }
    }
}
