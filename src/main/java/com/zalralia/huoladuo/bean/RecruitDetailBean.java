/*
 * Holds one job posting reply; its result class is also the row type of the posting list reply, so
 * changing its fields changes both.
 */
package com.zalralia.huoladuo.bean;

/**
 * One job posting.
 */
public class RecruitDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * A substitute-driver posting; recruitProgress 0 recruiting, 1 filled, 2 withdrawn.
     */
    public static class ResultBean {
        public String id;
        public String jobTitle;
        public String vehicleType;
        public String vehicleTypeText;
        public String cargoType;
        public String cargoTypeText;
        public String salary;
        public String workPlace;
        public String phone;
        public String description;
        /**
         * Keeps Java's default 0 when never assigned, which reads as recruiting.
         */
        public int recruitProgress;
        public String createTime;
    }
}
