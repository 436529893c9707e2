/*
 * Holds a page of repair work orders; each order carries owner, vehicle, merchant, state and
 * payment fields plus its repair items in merchantsnRecords. The item class is also the item type
 * of the repair form detail reply, so both replies share it. Items have setters for every field
 * but id, so the app can fill in items itself.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of repair work orders.
 */
public class RepairRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * A repair work order; merchantsState 0 new, 1 accepted, 2 arrived, 3 repairing, 4 done, 5 cancelled;
         * merchantsPayState 0 unpaid, 1 part paid, 2 paid.
         */
        public static class RecordsBean {
            public String id;
            public String safetyMaintainNumber;
            public String merchantsId;
            public String merchantsName;
            public String scheduledMaintainEta;
            public String maintainNmaes;
            public String licensePlateNumber;
            public String vehicleBrand;
            public String serviceItems;
            public String ownerName;
            public String ownerPhone;
            /**
             * Both are ints, so an order whose state and pay state are never assigned stays at 0,
             * which reads as new and unpaid.
             */
            public int merchantsState;
            public int merchantsPayState;
            /**
             * Order amounts are strings while each item's merchantsPrice is a double, so comparing
             * or adding them needs parsing first.
             */
            public String merchantsPrice;
            public String merchantsAlreadyPrice;
            public String merchantsResiduePrice;
            /**
             * May hold several items; the order's price fields are separate values, and nothing
             * here keeps them equal to the sum of the items.
             */
            public List<CTMaintainBean> merchantsnRecords;

            /**
             * One repair item; merchantsPics and repairReport are comma-separated image urls.
             */
            public static class CTMaintainBean {
                public String id;
                public String merchantsClassId;
                public String merchantsContent;
                public double merchantsPrice;
                public String merchantsPersonnel;
                public String merchantsPics;
                public String repairReport;

                public void setMerchantsClassId(String merchantsClassId) {
                    this.merchantsClassId = merchantsClassId;
                }

                public void setMerchantsContent(String merchantsContent) {
                    this.merchantsContent = merchantsContent;
                }

                public void setMerchantsPrice(double merchantsPrice) {
                    this.merchantsPrice = merchantsPrice;
                }

                public void setMerchantsPersonnel(String merchantsPersonnel) {
                    this.merchantsPersonnel = merchantsPersonnel;
                }

                public void setMerchantsPics(String merchantsPics) {
                    this.merchantsPics = merchantsPics;
                }

                public void setRepairReport(String repairReport) {
                    this.repairReport = repairReport;
                }
            }
        }
    }
}
