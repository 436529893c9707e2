/*
 * Started service that writes position data into Hawk, either once from a fixed setting or
 * repeatedly from an AMap location client. Each start command checks the setting first; only when
 * it is absent does the service create its single client. That client then reports to the listener
 * about once a minute until onDestroy stops and releases it. The setting and the listener write
 * the same latitude, longitude and city keys, so readers of Hawk see one layout from either
 * source.
 */
package com.zalralia.huoladuo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.hawk.Hawk;

/**
 * Keeps the current position in Hawk ("adress", "adress1", "city", "adcode", "longitude",
 * "latitude", as MainActivity's location listener writes them). The position comes from AMap, or,
 * where the system property huoladuo.location is set ("lat,lng,city"), from that setting.
 */
public class LocationService extends Service {

    /**
     * Fixed position "lat,lng,city" used instead of AMap, e.g. "30.27,120.15,杭州市".
     */
    public static final String LOCATION_SETTING = "huoladuo.location";

    private static final String TAG = "LocationService";

    /**
     * Created on the first start that has no setting and kept until onDestroy; null when AMap
     * could not start.
     */
    private AMapLocationClient client;

    private final AMapLocationListener listener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // AMap uses error code 0 for a valid fix; a failed fix leaves the values stored before
            // in place.
            if (location != null && location.getErrorCode() == 0) {
                Hawk.put("adress", location.getAddress());
                Hawk.put("adress1", location.getDistrict());
                Hawk.put("city", location.getCity());
                Hawk.put("adcode", location.getAdCode());
                Hawk.put("longitude", location.getLongitude());
                Hawk.put("latitude", location.getLatitude());
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Read on every start, so while the setting is present it wins over AMap; a blank value
        // counts as unset.
        String setting = System.getProperty(LOCATION_SETTING);
        if (setting != null && !setting.trim().isEmpty()) {
            // Keys are written one at a time, so bad input stops midway: "30.5,abc" stores
            // latitude 30.5, and the failed longitude is then logged. This path sets at most three
            // keys; address, district and adcode keep their earlier values.
            String[] parts = setting.split(",");
            try {
                Hawk.put("latitude", Double.parseDouble(parts[0].trim()));
                Hawk.put("longitude", Double.parseDouble(parts[1].trim()));
                if (parts.length > 2) {
                    Hawk.put("city", parts[2].trim());
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "bad " + LOCATION_SETTING + ": " + setting);
            }
        } else if (client == null) {
            try {
                client = new AMapLocationClient(getApplicationContext());
                client.setLocationListener(listener);
                AMapLocationClientOption option = new AMapLocationClientOption();
                // The interval is in milliseconds, so a fix is requested about once a minute.
                option.setInterval(60_000);
                client.setLocationOption(option);
                client.startLocation();
            } catch (RuntimeException | LinkageError e) {
                // 没有定位能力时不定位
                Log.w(TAG, "AMap location unavailable: " + e);
                // Left null so that a later start command tries again.
                client = null;
            }
        }
        // After killing the service, the system does not recreate it unless it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Updates to the listener stop first, then the client releases its resources; clearing the
        // field lets a later start build a new one.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
