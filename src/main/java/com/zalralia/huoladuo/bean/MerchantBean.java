package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of merchants (sysMerchant/findMerchantList).
 */
public class MerchantBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String merchantName;

            public String getMerchantName() {
                return merchantName;
            }
        }
    }
}
