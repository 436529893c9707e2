/*
 * Maps one page of electronic agreements; each record is tied to a waybill by waybillId and
 * waybillNumber and carries the driver avatar, company, goods type, operator and the agreement
 * document URL.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of electronic transport agreements (ntocc/tmsElectronicAgreement/queryList).
 */
public class DangAn {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String driverAvatar;
            public String waybillId;
            public String createTime;
            public String goodsTypeName;
            public String operatorInfo;
            public String companyName;
            public String waybillNumber;
            /**
             * unitPrice is text, so it keeps whatever format the server sends.
             */
            public String unitPrice;
            public String electronicAgreementUrl;
        }
    }
}
