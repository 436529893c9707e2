package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Driving log dictionary (tmsSecureOnline dataDictionary): vehicle types, inspection items and
 * inspection results.
 */
public class LogDictBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<DictItemBean> vehicleType;
        public List<DictItemBean> inspectionItems;
        public List<DictItemBean> testRecordSheet;
    }
}
