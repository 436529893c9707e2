package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of industry news.
 */
public class NewsBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A news item; consultingType 1 industry news, 2 policies and rules.
         */
        public static class RecordsBean {
            public String id;
            public String title;
            public String consultingType;
            public String source;
            public String summary;
            public String createTime;
        }
    }
}
