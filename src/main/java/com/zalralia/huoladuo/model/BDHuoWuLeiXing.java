package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * Freight rates per goods kind (ntocc/tmsFreightRate/queryList).
 */
public class BDHuoWuLeiXing {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * goodsRate is the insurance rate in percent, as text; may be null.
         */
        public static class RecordsBean {
            public String id;
            public String goodsName;
            public String goodsRate;
        }
    }
}
