/*
 * Read-only view of a shop order page: the top object gives code, message and a ResultBean, whose
 * records are orders, each with its line items in sysCommodityInformationList. All values are
 * private and have only getters, so nothing in this class changes them once the object is filled.
 * Other merchant replies are read through this same class, and for those only code and message are
 * meaningful.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of shop orders; other merchant replies are read through it for code and message only.
 */
public class CommodityOrderBean {
    /**
     * Integer, not int, so a reply without a code gives null, and a check such as getCode() == 200
     * then unboxes it and throws NullPointerException.
     */
    private Integer code;
    private String message;
    private ResultBean result;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * May be null. getRecords returns this same list object, so any change a caller makes to
         * it also shows up here.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One shop order; orderState 0 unpaid, 1 to ship, 2 shipped, 3 done, 4 cancelled.
         */
        public static class RecordsBean {
            private String id;
            private String orderNumber;
            /**
             * Also an Integer, so a missing state reads as null instead of 0, the unpaid value;
             * test for null before switching on it, because a switch on a null Integer throws.
             */
            private Integer orderState;
            private String totalPrice;
            private List<SysCommodityInformationListBean> sysCommodityInformationList;

            public String getId() {
                return id;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public Integer getOrderState() {
                return orderState;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public List<SysCommodityInformationListBean> getSysCommodityInformationList() {
                return sysCommodityInformationList;
            }

            /**
             * One part in an order.
             */
            public static class SysCommodityInformationListBean {
                private String partsName;
                private String partsSignName;
                private String partsTypeName;
                private String totalPrice;
                private String purchaseQuantity;
                private String exhibitionUrl;

                public String getPartsName() {
                    return partsName;
                }

                public String getPartsSignName() {
                    return partsSignName;
                }

                public String getPartsTypeName() {
                    return partsTypeName;
                }

                public String getTotalPrice() {
                    return totalPrice;
                }

                public String getPurchaseQuantity() {
                    return purchaseQuantity;
                }

                public String getExhibitionUrl() {
                    return exhibitionUrl;
                }
            }
        }
    }
}
