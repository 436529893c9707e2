package com.zalralia.huoladuo.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Location permission check used before the location-based entries.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * True when fine location is granted. This is the permission MainActivity.applyJurisdiction
     * asks for, so a false here can be answered by that request.
     */
    public static boolean checkHas(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
