package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of job postings (the hall, or the user's own).
 */
public class MyRecruitListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecruitDetailBean.ResultBean> records;
    }
}
