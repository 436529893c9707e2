package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Exam record list reply: one page of the user's submitted tests.
 */
public class StudyRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;
    }

    public static class RecordsBean {
        public String id;
        public String subTypeName;
        public int score;
        public int totalNum;
        public int correctNum;
        //1 合格 0 不合格
        public int isQualified;
        public String createTime;
    }
}
