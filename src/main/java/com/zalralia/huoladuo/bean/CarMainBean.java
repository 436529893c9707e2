/*
 * Home page data as public fields: result carries the slideshow string and three lists, one of
 * parts, one of trucks for sale and one of news items. The parts and truck item types are
 * Serializable, so they can go through Java serialization; the news type feeds the marquee view
 * through IMarqueeItem.
 */
package com.zalralia.huoladuo.bean;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.io.Serializable;
import java.util.List;

/**
 * Home page data: banner images (comma list), tyres/parts, trucks for sale and the news lines of
 * the marquee.
 */
public class CarMainBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        /**
         * A single string, not a list, so the reader must split it before showing the banners.
         */
        public String slideshow;
        public List<SysPartsInfoVOListBean> sysPartsInfoVOList;
        public List<SysSellManagementQueryVOListBean> sysSellManagementQueryVOList;
        public List<SysConsultingManagementVOListBean> sysConsultingManagementVOList;
    }

    /**
     * 轮胎/配件
     */
    public static class SysPartsInfoVOListBean implements Serializable {
        public String id;
        public String partsName;
        /**
         * A double, unlike the string prices of the truck items.
         */
        public double price;
        public String exhibitionUrl;
    }

    /**
     * 在售货车
     */
    public static class SysSellManagementQueryVOListBean implements Serializable {
        public String id;
        public String vehicleName;
        public String vehiclePrice;
        public String frontViewUrl;
    }

    /**
     * 资讯，跑马灯显示标题
     */
    public static class SysConsultingManagementVOListBean implements IMarqueeItem {
        public String id;
        public String title;

        /**
         * The marquee shows whatever title holds, so a null title hands the view a null message.
         */
        @Override
        public CharSequence marqueeMessage() {
            return title;
        }
    }
}
