package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's collected empty trucks (车源收藏).
 */
public class EmptyCarCollectionBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A collected empty truck; collectionsId is the collection record to cancel.
         */
        public static class RecordsBean {
            public String collectionsId;
            public String startAddress;
            public String endAddress;
            public String vehicleTypeText;
            public String vehicleLength;
            public String departureTime;
            public String contactPhone;
            public String createTime;
        }
    }
}
