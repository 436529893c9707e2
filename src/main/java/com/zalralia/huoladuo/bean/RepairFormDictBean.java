package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * The repair types a merchant offers (sysMerchant/querRepair), one page.
 */
public class RepairFormDictBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String itemText;
        }
    }
}
