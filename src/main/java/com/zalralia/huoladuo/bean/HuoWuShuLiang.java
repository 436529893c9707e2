package com.zalralia.huoladuo.bean;

/**
 * Goods-quantity dictionary; the view receives it as a whole.
 */
public class HuoWuShuLiang {
}
