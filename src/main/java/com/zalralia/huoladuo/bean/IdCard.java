package com.zalralia.huoladuo.bean;

/**
 * ID card OCR reply (esign/idOCR): the holder's name and ID number.
 */
public class IdCard {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String name;
        public String idNo;
    }
}
