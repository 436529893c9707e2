package com.zalralia.huoladuo.model;

/**
 * One insurance policy looked up by id (ntocc/tmsInsurancePolicyRecords/selectById); policyUrl is
 * the policy document.
 */
public class GetTouBaoUrl {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String policyNo;
        public String policyUrl;
    }
}
