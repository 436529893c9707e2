package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the rescue hall (help requests); rows have the shape of the rescue records.
 */
public class RescueBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RescueRecordBean.ResultBean.RecordsBean> records;
    }
}
