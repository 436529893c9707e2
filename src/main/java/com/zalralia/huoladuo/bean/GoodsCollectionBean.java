package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's collected goods (商品收藏).
 */
public class GoodsCollectionBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A collected item of the parts shop; collectionsId is the collection record to cancel.
         */
        public static class RecordsBean {
            public String collectionsId;
            public String partsName;
            public String price;
            public String partsSignName;
            public String createTime;
        }
    }
}
