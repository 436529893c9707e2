package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Category tree (cargo, packaging or goods types).
 */
public class HuoWuLeiXing {
    public int code;
    public String message;
    public List<ResultBean> result;

    /**
     * A category; cargoTypeList holds its children. isShow marks the highlighted menu entry.
     */
    public static class ResultBean {
        public String label;
        public String name;
        public String code;
        public List<ResultBean> cargoTypeList;
        public boolean isShow;
    }
}
