/*
 * Maps one page of pushed messages with title, content, creation time and a read state.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of pushed messages (ntocc/tmsMessagePush/queryList).
 */
public class XiaoXi {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String title;
            public String content;
            /**
             * createTime is the server's text, not a parsed date.
             */
            public String createTime;
            /**
             * 0 未读，1 已读
             */
            public int messageState;
        }
    }
}
