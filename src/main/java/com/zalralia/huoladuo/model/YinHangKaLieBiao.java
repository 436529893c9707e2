package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of the shipper's bank cards.
 */
public class YinHangKaLieBiao {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
        }
    }
}
