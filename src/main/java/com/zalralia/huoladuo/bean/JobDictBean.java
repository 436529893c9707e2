package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Dictionaries of the driver market (jobs and empty trucks): vehicle types and work places.
 */
public class JobDictBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<ItemBean> vehicleType;
        public List<ItemBean> workPlace;

        public static class ItemBean {
            public String itemText;
            public String itemValue;
        }
    }
}
