package com.zalralia.huoladuo.bean;

/**
 * Practice test rules (queryUserQuestionMsg): exam standard, pass standard and a hint.
 */
public class StudyInfoBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String standardtext;
        public String qualifiedtext;
        public String hinttext;
    }
}
