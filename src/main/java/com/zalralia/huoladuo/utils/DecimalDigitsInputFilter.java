package com.zalralia.huoladuo.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to one dot and at most {@code digits} places after it. A dot typed
 * first becomes "0.".
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int digits;

    public DecimalDigitsInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 替换后的完整文本
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.equals(".")) {
            return "0.";
        }
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        String decimals = result.substring(dot + 1);
        if (decimals.indexOf('.') >= 0 || decimals.length() > digits) {
            // 多余的小数位或第二个小数点不接受
            return "";
        }
        return null;
    }
}
