package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Reconciliation list of upstream customers; value identifies the customer to the contract query.
 */
public class ShangYou {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String customerName;
        public String value;

        @Override
        public String toString() {
            return customerName;
        }
    }
}
