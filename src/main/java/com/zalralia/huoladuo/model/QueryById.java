/*
 * Maps one posted order: both ends with area id, name, address, contact and phone, the loading and
 * unloading dates and times with their time ids, goods, weight range, vehicle, service, expected
 * freight, remarks, train count and transport mode.
 */
package com.zalralia.huoladuo.model;

/**
 * One order as posted (ntocc/tmsOrder/queryById); goodsUntis is the unit's label here.
 */
public class QueryById {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String loadingName;
        public String unloadName;
        public String loadingAddress;
        public String unloadAddress;
        public String loadingDate;
        public String loadingTime;
        public String loadingTimeId;
        /**
         * unloadingData is spelled as the reply spells it, unlike loadingDate; field names are the
         * JSON keys, so renaming it stops it from being filled.
         */
        public String unloadingData;
        public String unloadingTime;
        public String unloadingTimeId;
        public String goodsNameId;
        public String goodsName;
        /**
         * weightMax and weightMin are text, so parse them before comparing.
         */
        public String weightMax;
        public String weightMin;
        public String loadingAreaId;
        public String unloadAreaId;
        public String freighterName;
        public String dischargerName;
        public String loadingPhone;
        public String unloadPhone;
        public String goodsUntis;
        public String onloadType;
        public String carType;
        public String carTypeName;
        public String serviceRequireId;
        public String freightHope;
        public String remarks;
        public String demandTrainNumber;
        public String transportationModeId;
    }
}
