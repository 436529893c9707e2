package com.zalralia.huoladuo.bean;

/**
 * Request body of a receivables entry, sent as JSON.
 */
public class YingShouLuRu {
}
