/*
 * Maps one page of receiving addresses; each record has an id, the receiver's name, a phone number
 * and a location string.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of receiving addresses (ntocc/tmsReceivingAddress/queryList).
 */
public class ShouJianDiZhi {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String receivingName;
            public String phone;
            /**
             * location is one free-text field, not split into parts.
             */
            public String location;
        }
    }
}
