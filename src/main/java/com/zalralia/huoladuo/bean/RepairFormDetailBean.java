package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Repair form of one repair order (repairFormDetails): the order and its repair items.
 */
public class RepairFormDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String safetyMaintainNumber;
        public String merchantsName;
        public String licensePlateNumber;
        public List<RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean> merchantsnRecords;
    }
}
