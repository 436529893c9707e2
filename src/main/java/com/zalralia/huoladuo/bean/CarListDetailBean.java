package com.zalralia.huoladuo.bean;

/**
 * Vehicle detail reply; the presenters read code and message and hand the raw body on, the detail
 * screens read result.
 */
public class CarListDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    /**
     * The car; isSale 0 on sale, 1 reserved, 2 sold, 3 withdrawn. contractDocument is the uploaded
     * vehicle contract of the car's order.
     */
    public static class ResultBean {
        public String id;
        public String vehicleName;
        public String vehiclePrice;
        public String vehicleCharacteristic;
        public String vehicleDescribe;
        public String isNewName;
        public String viewingAddress;
        public String createTime;
        public int isSale;
        public String contractDocument;
    }
}
