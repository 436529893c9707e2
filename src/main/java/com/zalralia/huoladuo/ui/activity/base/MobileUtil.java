package com.zalralia.huoladuo.ui.activity.base;

import java.util.regex.Pattern;

/**
 * Mobile number check for the login screen.
 */
public class MobileUtil {

    // 中国大陆手机号：1开头，第二位3-9，共11位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private MobileUtil() {
    }

    /**
     * True for an 11-digit mainland mobile number such as 13812345678.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
