package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * Dictionary items (sys/dictItem/queryList) shown in a spinner: payment account types, banks.
 */
public class CheXing {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String itemText;
            public String itemValue;
        }
    }
}
