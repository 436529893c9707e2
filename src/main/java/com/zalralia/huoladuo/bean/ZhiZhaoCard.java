package com.zalralia.huoladuo.bean;

/**
 * Business licence OCR reply (esign/license).
 */
public class ZhiZhaoCard {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * name 企业名称, certNo 统一信用代码, scope 经营范围, validTerm 经营期限, address 注册地址
     */
    public static class ResultBean {
        public String name;
        public String certNo;
        public String scope;
        public String validTerm;
        public String address;
    }
}
