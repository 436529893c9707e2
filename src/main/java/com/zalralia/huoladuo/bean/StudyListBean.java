package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Exam subject list reply (sysSubjectManagement testSubList): one page of subjects.
 */
public class StudyListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;
    }

    public static class RecordsBean {
        public String id;
        public String subjectName;
        public String subjectNameCode;
        public String serialNumber;
    }
}
