/*
 * Result reuses the rescue record row, so detail and list share fields.
 */
package com.zalralia.huoladuo.bean;

/**
 * One help request (sysHelpInfo/sysHelpInfo/queryById).
 */
public class RescueDetailBean {
    public int code;
    public String message;
    public RescueRecordBean.ResultBean.RecordsBean result;
}
