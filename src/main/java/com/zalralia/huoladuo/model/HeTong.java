package com.zalralia.huoladuo.model;

/**
 * Contract quotation; the view receives it as a whole.
 */
public class HeTong {
}
