package com.zalralia.huoladuo.bean;

/**
 * One answered question in the submission of a practice test.
 */
public class ExamAnswerBean {
    public String answer;
    public String isStuAnswer;
    public String id;

    public ExamAnswerBean(String answer, String isStuAnswer, String id) {
        this.answer = answer;
        this.isStuAnswer = isStuAnswer;
        this.id = id;
    }
}
