/*
 * Holds a batch order reply whose result lists its transport notes, each with number, status text,
 * agreed weight, goods type and unit, driver details, deposit and gross freight.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * A batch order with its transport notes.
 */
public class QueryOrderById {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<TransportDetailListBean> transportDetailList;

        /**
         * One transport note of the batch order.
         */
        public static class TransportDetailListBean {
            public String transportationNumber;
            public String waybillStatusName;
            public double agreementWeight;
            public String goodsTypeName;
            public String goodsUntis;
            public String transportationDriver;
            public String transportationPhone;
            public String transportationPlate;
            /**
             * Deposit and freight are doubles, so adding them can leave binary rounding, e.g. 0.1
             * + 0.2 gives 0.30000000000000004.
             */
            public double earnestMoney;
            public double freightGross;
        }
    }
}
