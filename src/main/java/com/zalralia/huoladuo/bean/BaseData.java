package com.zalralia.huoladuo.bean;

/**
 * Reply of adding an order; result.id is the new order's id.
 */
public class BaseData {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
    }
}
