package com.zalralia.huoladuo.bean;

/**
 * Reconciliation list of upstream customers; the view receives it as a whole.
 */
public class ShangYou {
}
