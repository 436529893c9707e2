package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of the user's shopping orders (货运商城订单).
 */
public class ShoppingOrderListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * An order; orderState 0 unpaid, 1 to ship, 2 shipped, 3 done, 4 cancelled.
         */
        public static class RecordsBean {
            public String id;
            public String orderNumber;
            public int orderState;
            public String partsName;
            public String purchaseQuantity;
            public String totalPrice;
            public String createTime;
        }
    }
}
