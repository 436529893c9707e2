package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Wrong-answer list reply: one page of the questions the user got wrong.
 */
public class StudyErrorBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;
    }

    public static class RecordsBean {
        public String id;
        public String questionContent;
        //正确答案
        public String answer;
        //考生答案
        public String isStuAnswer;
        public String subTypeName;
    }
}
