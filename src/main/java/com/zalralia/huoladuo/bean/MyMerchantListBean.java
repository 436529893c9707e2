package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of my merchants.
 */
public class MyMerchantListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * One merchant listing; auditStatus "0" pending, "1" approved, "2" rejected.
         */
        public static class RecordsBean {
            public String id;
            public String merchantName;
            public String merchantTypeName;
            public String detailedAddress;
            public String auditStatus;
        }
    }
}
