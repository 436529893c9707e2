package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's collected freight orders (货源收藏).
 */
public class FreightCollectionBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A collected order; collectionsId is the collection record to cancel.
         */
        public static class RecordsBean {
            public String collectionsId;
            public String loadingName;
            public String unloadName;
            public String goodsName;
            public String freightHope;
            public String loadingDate;
            public String createTime;
        }
    }
}
