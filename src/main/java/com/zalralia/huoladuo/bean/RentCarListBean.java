package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of rental cars.
 */
public class RentCarListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A rental car; rent is the price per day in yuan.
         */
        public static class RecordsBean {
            public String id;
            public String vehicleModelName;
            public String vehicleTypeText;
            public String carBrandText;
            public String rent;
            public String areaName;
            public String phone;
            public String createTime;
        }
    }
}
