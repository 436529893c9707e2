/*
 * Maps one page of invoice requests; each record holds the title, amount, apply time and a numeric
 * state.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of invoice requests (ntocc/tmsInvoiceList/queryList).
 */
public class FaPiaoList {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String invoiceTitle;
            /**
             * invoiceValue is text rather than a number; parse it before comparing or adding.
             */
            public String invoiceValue;
            public String invoiceApplyTime;
            /**
             * 0 申请中，1 已开票，2 已撤回
             */
            public int invoiceState;
        }
    }
}
