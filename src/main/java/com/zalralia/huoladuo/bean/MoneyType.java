/*
 * Each record pairs the text to show with the value that identifies it, both as strings; code,
 * message and result are public fields read directly.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Dictionary items for money type / status under result.records.
 */
public class MoneyType {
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
