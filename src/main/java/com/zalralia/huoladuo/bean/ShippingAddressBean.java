/*
 * Holds the shipper's address list, with result as a plain list of entries, each giving name,
 * phone, region text and street address.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * The shipper's receiving addresses (tmsReceivingAddress queryListByShipperId).
 */
public class ShippingAddressBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String receivingName;
        public String phone;
        //省市区
        public String location;
        public String streetAddress;
    }
}
