/*
 * Public fields only: code, message and result.records, where each record pairs an itemText with
 * an itemValue, both kept as strings.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Cancel reasons: dictionary items (sys/dictItem/queryList) under result.records.
 */
public class CancleOrderMessge {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String itemText;
            public String itemValue;
        }
    }
}
