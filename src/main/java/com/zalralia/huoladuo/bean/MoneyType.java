package com.zalralia.huoladuo.bean;

/**
 * Dictionary items for money type / status; only code and message are read.
 */
public class MoneyType {
    public int code;
    public String message;
}
