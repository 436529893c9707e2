package com.zalralia.huoladuo.bean;

import java.io.Serializable;

/**
 * Reply of a submitted practice test: the scored exam record, handed on to ExamResultActivity.
 */
public class ExamAnswerResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean implements Serializable {
        public String id;
        public String subTypeName;
        public int score;
        public int totalNum;
        public int correctNum;
        public int errorNum;
        //1 合格 0 不合格
        public int isQualified;
        public String createTime;
    }
}
