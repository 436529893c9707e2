/*
 * Maps one page of saved lines; each record pairs a loading end with an unloading end, and each
 * end has an area id, name, address, contact name and phone.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of the shipper's common lines (loading and unloading ends with their contacts).
 */
public class ChangYongXianLu {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            /**
             * The area ids hold the region key while the name and address fields hold display
             * text; the unloading fields below mirror these one for one.
             */
            public String loadingAreaId;
            public String loadingName;
            public String loadingAddress;
            public String freighterName;
            public String loadingPhone;
            public String unloadAreaId;
            public String unloadName;
            public String unloadAddress;
            public String dischargerName;
            public String unloadPhone;
        }
    }
}
