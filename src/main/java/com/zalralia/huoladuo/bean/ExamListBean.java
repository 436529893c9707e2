package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Questions of one practice test (randomList). isStuAnswer is filled in by QuestionAdapter.
 */
public class ExamListBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String questionContent;
        public String optionA;
        public String optionB;
        public String optionC;
        public String optionD;
        //正确答案
        public String answer;
        //考生答案
        public String isStuAnswer;
    }
}
