package com.zalralia.huoladuo.bean;

/**
 * Reply of the ABC e-pay order (ntocc/ABC/fastEPay): the bank page that takes the payment.
 */
public class AbcPayEResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String paymentURL;
    }
}
