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

        public static class RecordsBean {
        }
    }
}
