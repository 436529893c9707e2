/*
 * Public fields hold one page of articles: code, message and result.records, one row per article
 * with title, publisher, views and display url.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of party news / notices (sysArticleConsultation queryList).
 */
public class ArticleConsultationtBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String title;
            public String subtitle;
            //发布人
            public String username;
            //浏览量
            public int attention;
            public String createTime;
            public String exhibitionUrl;
        }
    }
}
