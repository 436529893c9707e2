/*
 * Holds one driving log reply, and result is Serializable so it can be passed wherever a
 * Serializable value is required. Its fields follow the log's phases: vehicle and people first,
 * then before departure, while driving, after return with its costs, and last the paper log sheet.
 */
package com.zalralia.huoladuo.bean;

import java.io.Serializable;

/**
 * One driving log (tmsSecureOnline queryById); result goes to the edit fragments as is. Ids and
 * photos are comma-separated.
 */
public class SafeOnlineDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * Has no serialVersionUID, so the runtime derives one from the class shape; adding or removing
     * a field changes it, and copies serialized before then no longer load.
     */
    public static class ResultBean implements Serializable {
        public String id;
        public String drivingDate;
        public String licensePlate;
        public String vehicleType;
        public String vehicleTypeId;
        public String driverName;
        public String safetyOfficer;
        //出车前
        public String beforeInspections;
        public String beforeResults;
        public String beforeOther;
        public String beforeOtherResults;
        public String carriageOfGoods;
        public String departureTime;
        public String placeDeparture;
        public String beforePhotosScene;
        //行车中
        public String drivingInspections;
        public String drivingResults;
        public String drivingOther;
        public String drivingOtherResults;
        public String drivingMattersAttention;
        public String drivingRecord;
        public String drivingPhotosScene;
        //收车后
        public String afterInspections;
        public String afterResults;
        public String afterOther;
        public String afterOtherResults;
        public String returnTime;
        public String mileage;
        public String oilConsumption;
        public String afterPhotosScene;
        public String bridgeToll;
        public String parkingRate;
        public String fine;
        public String returnCharge;
        public String fuelCharge;
        public String otherExpenses;
        /**
         * Costs are strings, and totalCost is stored as sent rather than computed from the other
         * charges here.
         */
        public String totalCost;
        //纸质日志
        public String testRecordSheet;
        public String createTime;
    }
}
