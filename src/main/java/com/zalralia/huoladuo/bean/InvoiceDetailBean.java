/*
 * One invoice as public fields: its recipient, title, apply time and value, three int codes for
 * nature, type and state, and the transport notes it covers.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One invoice with its transport notes (ntocc/tmsInvoiceList/details).
 */
public class InvoiceDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String receivingName;
        public String phone;
        public String location;
        public String invoiceTitle;
        public String invoiceApplyTime;
        public String invoiceValue;
        /**
         * 0 纸质发票，其他 电子发票
         */
        public int invoiceNature;
        /**
         * 0 增值税专用发票，其他 增值税普通发票
         */
        public int invoiceType;
        /**
         * 0 申请中（可撤回）
         */
        public int invoiceState;
        /**
         * Each note keeps its ids and freight as strings, so summing freight over the notes needs
         * parsing first.
         */
        public List<TmsTransportNoteListBean> tmsTransportNoteList;

        public static class TmsTransportNoteListBean {
            public String id;
            public String waybillNumber;
            public String loadingName;
            public String unloadName;
            public String freight;
        }
    }
}
