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

        /**
         * A help request; rescueState 0 not accepted, 1 accepted, 2 finished, 3 cancelled. The
         * help* fields are the requester's, the rescuers* fields the supporter's.
         */
        public static class RecordsBean {
            public String id;
            public String helpContent;
            public String helpAddress;
            public String helpRescuersName;
            public String helpRescuersPhone;
            public String rescuersName;
            public String rescuersPhone;
            public int rescueState;
            public String tips;
            public String cancelReasons;
            public String createTime;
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
