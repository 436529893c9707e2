/*
 * Holds a reply whose result lists lawyers, one record each, with id, name, firm, speciality,
 * phone and creation time all kept as plain strings; code and message sit beside result as public
 * fields.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of lawyers online.
 */
public class LawyerBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A lawyer.
         */
        public static class RecordsBean {
            public String id;
            public String lawyerName;
            public String lawFirm;
            public String speciality;
            public String phone;
            public String createTime;
        }
    }
}
