package com.zalralia.huoladuo.bean;

/**
 * Reply of adding a merchant type: the new dictionary item.
 */
public class AddDictResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String dictId;
        public String itemText;
        public String itemValue;
        public String description;
        public int sortOrder;
        public int status;
        public String createBy;
        public String createTime;
    }
}
