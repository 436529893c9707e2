package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Dictionary items looked up by ids (repair and detection types).
 */
public class DictBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    /**
     * isSelect is the app's own selection flag.
     */
    public static class ResultBean {
        public String id;
        public String itemText;
        public boolean isSelect;
    }
}
