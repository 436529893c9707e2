package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of batch orders (ntocc/tmsOrder/batchQueryList). isSource 1 = closed; isOrder 1 = a
 * driver already holds a transport note of it.
 */
public class BatchBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String goodsNumber;
            public String loadingName;
            public String unloadName;
            public double agreementWeights;
            public String weightMin;
            public String weightMax;
            public String goodsType;
            public String goodsName;
            public String goodsUntis;
            public String carTypeName;
            public String remarks;
            public int isSource;
            public int isOrder;
        }
    }
}
