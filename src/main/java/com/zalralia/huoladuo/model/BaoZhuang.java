package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * Packaging kinds, read from the same freight-rate route as BDHuoWuLeiXing.
 */
public class BaoZhuang {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String packName;
        }
    }
}
