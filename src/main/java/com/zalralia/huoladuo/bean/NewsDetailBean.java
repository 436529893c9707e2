package com.zalralia.huoladuo.bean;

/**
 * One party news article (sysArticleConsultation queryById); content is HTML.
 */
public class NewsDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String title;
        public String username;
        public String createTime;
        public int attention;
        public String content;
    }
}
