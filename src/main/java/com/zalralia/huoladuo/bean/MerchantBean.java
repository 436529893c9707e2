/*
 * Holds a merchant page reply behind getters only: code, message, and a result whose records each
 * give a merchant's id, name, address, contact number and repair-type ids. There are no setters,
 * so code outside these classes can read the values but not change them through this API.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * One page of merchants (sysMerchant/findMerchantList).
 */
public class MerchantBean {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * repairTypeArr holds the ids of the merchant's repair or detection types.
         */
        public static class RecordsBean {
            private String id;
            private String merchantName;
            private String detailedAddress;
            private String contactNumber;
            /**
             * getRepairTypeArr returns this list itself, so any change a caller makes to it shows
             * up in the record.
             */
            private List<String> repairTypeArr;

            public String getId() {
                return id;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getDetailedAddress() {
                return detailedAddress;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public List<String> getRepairTypeArr() {
                return repairTypeArr;
            }
        }
    }
}
