/*
 * Holds a dictionary reply: code, message and a result whose records are dictionary items with
 * text, value, ordering, status and creator details. Records have setters as well as getters, so
 * code can build or edit items directly, and select carries a selection state kept only in the
 * app. dictId, description, sortOrder, status, createBy and createTime have setters but no
 * getters, so outside code can write them but never read them back.
 */
package com.zalralia.huoladuo.bean;

import java.util.List;

/**
 * Dictionary items of one code (merchant type, parts type, payment method, ...), also used to read
 * the code and message of other merchant replies.
 */
public class MerchantTypeBean {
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

    /**
     * The items of result.records.
     */
    public static class ResultBean {
        private List<RecordsBean> records;

        /**
         * Returns the held list itself, so edits through it, such as toggling select, act on this
         * result's own items.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One dictionary item. select is the app's own selection flag.
         */
        public static class RecordsBean {
            private String id;
            private String dictId;
            private String itemText;
            private String itemValue;
            private String description;
            private int sortOrder;
            private int status;
            private String createBy;
            private String createTime;
            /**
             * Starts false and changes only through setSelect; nothing here clears the other
             * records' flags when one is set, so single-choice behaviour is up to the caller.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDictId(String dictId) {
                this.dictId = dictId;
            }

            public String getItemText() {
                return itemText;
            }

            public void setItemText(String itemText) {
                this.itemText = itemText;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setSortOrder(int sortOrder) {
                this.sortOrder = sortOrder;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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
