package com.zalralia.huoladuo.utils;

/**
 * String helpers.
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
