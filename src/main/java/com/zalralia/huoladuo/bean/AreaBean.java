package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Areas to pick a loading or unloading place from (sys/combo/list): code, full name and position.
 */
public class AreaBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String code;
        public String name;
        public String latitude;
        public String longitude;

        @Override
        public String toString() {
            return name;
        }
    }
}
