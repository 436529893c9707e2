package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Merchant data for editing.
 */
public class EditMerchantBean {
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
     * The editable fields of a listing; repairTypeArr holds the ticked repair or detection type ids.
     */
    public static class ResultBean {
        public String id;
        public String merchantTypeName;
        public String merchantName;
        public String businessTime;
        public String contactNumber;
        public String responsibleName;
        public String responsibleNumber;
        public String merchantWechat;
        public String merchantIntroduce;
        public List<String> repairTypeArr;
    }
}
