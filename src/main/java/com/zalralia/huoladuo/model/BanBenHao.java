package com.zalralia.huoladuo.model;

/**
 * Newest shipper app version: number, download address, release notes and whether the update is
 * forced (androidShipperUpdate 1).
 */
public class BanBenHao {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String androidShipperVersion;
        public String androidShipperUpdateAddress;
        public String androidShipperUpdateContent;
        public int androidShipperUpdate;
    }
}
