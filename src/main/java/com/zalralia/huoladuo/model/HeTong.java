package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * Contract quotations of an upstream customer valid in the asked period.
 */
public class HeTong {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String contractName;
        public double unitPrice;

        @Override
        public String toString() {
            return contractName;
        }
    }
}
