package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Training video list reply, also used for the training records; the raw body goes to the view,
 * the presenters read only code and message.
 */
public class StudyVideoListBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {
        private String id;
        private String stuvideoName;
        private String stuvideoIntroduce;
        private String stuvideoUrl;
        //培训记录：1 学习中 2 已学完
        private Integer studyState;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getStuvideoName() {
            return stuvideoName;
        }

        public String getStuvideoIntroduce() {
            return stuvideoIntroduce;
        }

        public String getStuvideoUrl() {
            return stuvideoUrl;
        }

        public Integer getStudyState() {
            return studyState;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
