package com.zalralia.huoladuo.model;

/**
 * Reply of the shipper certification submit (ntocc/tmsShipper/editAPP).
 */
public class HuoZhuRenZheng {
    public int code;
    public String message;
}
