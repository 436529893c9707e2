package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's rescue records.
 */
public class RescueRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String helpRescuersPhone;
            public String rescuersPhone;
            public List<OperationsBean> operations;

            /**
             * An action on the record: "30" finish, "31" pay a tip, "32" withdraw, "33" cancel support.
             */
            public static class OperationsBean {
                public String id;
            }
        }
    }
}
