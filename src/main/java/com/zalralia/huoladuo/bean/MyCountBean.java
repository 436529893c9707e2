package com.zalralia.huoladuo.bean;

/**
 * Number of orders in each state, shown as badges on the order tabs.
 */
public class MyCountBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int zeroStateNum;
        public int oneStateNum;
        public int twoStateNum;
        public int threeStateNum;
        public int fourStateNum;
        public int fiveStateNum;
        public int sevenStateNum;
    }
}
