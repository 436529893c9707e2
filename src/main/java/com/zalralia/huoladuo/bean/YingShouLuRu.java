package com.zalralia.huoladuo.bean;

/**
 * Request body of a receivables entry, sent as JSON.
 */
public class YingShouLuRu {
    public String transportNoteId;
    public String customerValue;
    public String contractId;
    public String moneyType;
    public String moneyStatus;
    public String quantityUnit;
    public String quantity;
    public String amount;
}
