package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Bargaining offers on a car; the presenters read code and message and hand the raw body on, the
 * offers screen reads result.
 */
public class MyCarBargainingListBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    /**
     * An offer; state 0 open, 1 deal made (orderId is the buyer's order), 2 another offer won.
     * loanFileId is the buyer's loan application of that order, if any.
     */
    public static class ResultBean {
        public String id;
        public String carId;
        public String price;
        public String buyerName;
        public String createTime;
        public int state;
        public String orderId;
        public String loanFileId;
    }
}
