/*
 * Holds a job-seeker page reply: each record gives a seeker's id, name, driving licence, wished
 * work place, expected salary, phone and creation time, all as strings.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of job seekers (求职列表).
 */
public class RecruitBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String name;
            public String drivingLicence;
            public String workPlace;
            public String expectedSalary;
            public String phone;
            public String createTime;
        }
    }
}
