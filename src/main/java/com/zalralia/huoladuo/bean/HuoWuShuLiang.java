/*
 * Public fields only: code, message and result.records, each record a unit that pairs itemText
 * with itemValue, both strings.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Goods-quantity unit dictionary items under result.records.
 */
public class HuoWuShuLiang {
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
