package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of transport notes.
 */
public class YunDan {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * isfahuo is set by the app, not sent by the server.
         */
        public static class RecordsBean {
            public boolean isfahuo;
            public String id;
            public String transportationNumber;
            public String loadingName;
            public String unloadName;
            public String goodsTypeName;
            public String waybillStatusName;
        }
    }
}
