/*
 * Holds a membership application page as read-only data: the outer object carries the status code,
 * the message and a ResultBean, whose records list has one RecordsBean per application. Nothing
 * here sets a field, since there are no setters or constructors, so each getter returns whatever
 * the object was filled with, or the Java default if nothing was.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of membership applications.
 */
public class ApplyrMembersshipBean {
    /**
     * Declared as int, so an absent code reads as 0 rather than null.
     */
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

    /**
     * records may be null, and getRecords passes it on unchecked, so callers must test it before
     * iterating.
     */
    public static class ResultBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String applicationNumber;
            private String partyTime;
            private String name;
            private String identificationId;
            private String partyAddress;
            /**
             * Integer rather than int, as is applicationProgress, so either can be null, and
             * unboxing it into an int throws NullPointerException.
             */
            private Integer deliverGoodsType;
            private String expressCompany;
            private String expressNum;
            private Integer applicationProgress;
            private String applicationRemark;

            public String getApplicationNumber() {
                return applicationNumber;
            }

            public String getPartyTime() {
                return partyTime;
            }

            public String getName() {
                return name;
            }

            public String getIdentificationId() {
                return identificationId;
            }

            public String getPartyAddress() {
                return partyAddress;
            }

            public Integer getDeliverGoodsType() {
                return deliverGoodsType;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public Integer getApplicationProgress() {
                return applicationProgress;
            }

            public String getApplicationRemark() {
                return applicationRemark;
            }
        }
    }
}
