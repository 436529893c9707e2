/*
 * Maps one page of bank cards; toString builds the label a spinner shows for each card.
 */
package com.zalralia.huoladuo.model;

import java.util.List;

/**
 * One page of the shipper's bank cards.
 */
public class YinHangKaLieBiao {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * bankId 开户行标识，ebankCardNumber 农行电子账户（只有开通了电子账户的卡才有）
         */
        public static class RecordsBean {
            public String id;
            public String bankId;
            public String bankName;
            public String bankCardNumber;
            public String ebankCardNumber;

            /**
             * 下拉框显示：开户行 + 卡号后四位
             */
            @Override
            public String toString() {
                // A null card number becomes empty so the length check below cannot throw.
                String n = bankCardNumber == null ? "" : bankCardNumber;
                // Keeps only the last four digits, so 6222001234567890 gives 尾号7890; a number of
                // four digits or fewer is shown whole, and a null bankName prints as null.
                return bankName + " 尾号" + (n.length() > 4 ? n.substring(n.length() - 4) : n);
            }
        }
    }
}
