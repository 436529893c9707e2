package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's job applications.
 */
public class MyJobListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * An application to a posting; recruitProgress 0 applied, 1 hired, 2 not hired.
         */
        public static class RecordsBean {
            public String id;
            public String jobTitle;
            public String salary;
            public String workPlace;
            public int recruitProgress;
            public String createTime;
        }
    }
}
