package com.zalralia.huoladuo.bean;

/**
 * Car-loan application detail; the presenters read code and message and hand the raw body on,
 * the loan screens read result.
 */
public class UploadBuyCarInfoDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * A loan application of a car order; auditStatus 0 waiting, 1 passed, 2 refused.
     */
    public static class ResultBean {
        public String id;
        public String vehicleOrderId;
        public String name;
        public String idCard;
        public String phone;
        public String loanAmount;
        public int auditStatus;
        public String auditOpinion;
    }
}
