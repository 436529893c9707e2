package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's collected rental cars (租车收藏).
 */
public class RentCarCollectionBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A collected rental car; collectionsId is the collection record to cancel.
         */
        public static class RecordsBean {
            public String collectionsId;
            public String vehicleModelName;
            public String vehicleTypeText;
            public String carBrandText;
            public String rent;
            public String areaName;
            public String createTime;
        }
    }
}
