/*
 * Holds the vehicle lengths and vehicle types offered for a choice, all read through getters. Each
 * entry has a server label and name, plus a select flag that only setSelect changes, so a list can
 * mark the entries the user picked. The two entry classes have the same shape but are separate
 * types, so code for one list does not accept the other.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * Vehicle types and lengths to choose from; select is kept on the device only.
 */
public class LSSCheXingCheChang {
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
        /**
         * The getters return these lists themselves, so any change made through them changes the
         * bean.
         */
        private List<CarLengthBean> carLength;
        private List<CarTypesBean> carTypes;

        public List<CarLengthBean> getCarLength() {
            return carLength;
        }

        public List<CarTypesBean> getCarTypes() {
            return carTypes;
        }

        public static class CarLengthBean {
            private String label;
            private String name;
            /**
             * Stays false after parsing unless the reply carries a select key; setSelect is the
             * only writer shown.
             */
            private boolean select;

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class CarTypesBean {
            private String label;
            private String name;
            private boolean select;

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
