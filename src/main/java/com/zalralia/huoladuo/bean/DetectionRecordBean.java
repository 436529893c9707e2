/*
 * Public fields hold one page of detection records: code, message and result.records. Each row
 * carries order, owner, merchant, payment and account data plus its list of inspected items. The
 * same row type serves both work orders and rebate rows.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of detection work orders or detection rebates.
 */
public class DetectionRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A detection work order (or a rebate row); inspectionState uses the same steps as repair orders.
         */
        public static class RecordsBean {
            public String id;
            public String safetyInspectionNumber;
            public String scheduledInspectionEta;
            public String reviewNames;
            public String licensePlateNumber;
            public String ownerName;
            public String ownerPhone;
            public String placeorderName;
            public String placeorderAccount;
            /**
             * Primitive ints, so an absent state or pay state reads as 0.
             */
            public int inspectionState;
            public int inspectionPayState;
            public String inspectionPrice;
            public String inspectionAlreadyPrice;
            /**
             * The only double among the order amounts; the other prices are strings and must be
             * parsed before any arithmetic with it.
             */
            public double inspectionResiduePrice;
            public String discountAmount;
            public String dictionaryAmount;
            public String merchantsId;
            public String merchantsName;
            public String merchantsAccount;
            public String detectionTypeId;
            public String accountName;
            public String accountNumber;
            public String consumptionTime;
            public String transactionAmount;
            public List<CTDetectionBean> inspectionRecords;

            /**
             * One detection item; detectionPics is a comma-separated list of image urls.
             */
            public static class CTDetectionBean {
                public String id;
                public String detectionClassId;
                public String detectionContentId;
                /**
                 * A double here, while the order totals above are strings, so summing items
                 * against inspectionPrice mixes the two types.
                 */
                public double detectionPrice;
                public String detectionPersonnel;
                public String detectionPics;
            }
        }
    }
}
