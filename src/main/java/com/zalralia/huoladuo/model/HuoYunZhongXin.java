package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of the freight centre (order hall): open orders with whether the user collected them.
 */
public class HuoYunZhongXin {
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

        /**
         * An open order; isCollect 1 = collected by the user.
         */
        public static class RecordsBean {
            public String id;
            public String goodsNumber;
            public String loadingName;
            public String unloadName;
            public String loadingDate;
            public String loadingTime;
            public String goodsType;
            public String goodsName;
            public String weightMin;
            public String weightMax;
            public String goodsUntis;
            public String carTypeName;
            public String freightHope;
            public int isCollect;
        }
    }
}
