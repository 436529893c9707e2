package com.zalralia.huoladuo.bean;

/**
 * Transport note detail (or a posted order still waiting for a driver). waybillStatus 1 待装货,
 * 2 运输中, 3 已卸货, 4 已完成, 5 已取消, 0 for an order; depositStatus 0 = deposit not handled yet.
 */
public class OrderInfo {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String transportationNumber;
        public String goodsNumber;
        public String loadingName;
        public String unloadName;
        public String goodsName;
        public String driverId;
        public String transportationDriver;
        public String transportationPhone;
        public String transportationPlate;
        public double earnestMoney;
        public double freightGross;
        /** An order's expected freight (text, may be empty). */
        public String freightHope;
        public int waybillStatus;
        public String waybillStatusName;
        public int depositStatus;
        public int isEvaluate;
        public int isEntry;
        public String createTime;
    }
}
