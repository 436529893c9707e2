/*
 * Maps one page of insurance policy records from the reply envelope; each record carries the
 * policy number, logo, creation time, goods, insured party, holder text, waybill number and
 * premium.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of insurance policies (ntocc/tmsInsurancePolicyRecords/queryList).
 */
public class BaoDan {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String insuranceLogo;
            public String policyNo;
            public String createTime;
            public String goodsName;
            /**
             * 1 发货方，其他 承运方
             */
            public int insuredParty;
            public String policyHolderInfo;
            public String transportationNumber;
            /**
             * premium arrives as text, so parse it before doing any arithmetic.
             */
            public String premium;
        }
    }
}
