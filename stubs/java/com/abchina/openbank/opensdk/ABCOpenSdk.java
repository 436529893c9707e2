// Stand-in for the ABC open-bank SDK: only the members this app calls. clearUserData clears
// nothing (there is no bank SDK cache here); it records the signed parameters it was given.
package com.abchina.openbank.opensdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ABCOpenSdk {

    private static volatile Map<String, String> lastClearParams;

    private ABCOpenSdk() {
    }

    /** Records a copy of the params (appid, random, timestamp, sign). */
    public static void clearUserData(Map<String, String> params) {
        lastClearParams = params == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    /** The params of the last clearUserData call, or null if it was never called. */
    public static Map<String, String> getLastClearParams() {
        return lastClearParams;
    }
}
