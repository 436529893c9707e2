package com.zalralia.huoladuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;

/**
 * The logged-in account kept on the device: the login result (with the token), the shipper
 * profile and the certification flow id, stored as JSON in the SharedPreferences file "user".
 */
public class LssUserUtil {

    private static final String PREFS = "user";
    private static final String KEY_USER = "user";
    private static final String KEY_OWN = "own";
    private static final String KEY_RENZHENG = "renzheng";

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public LssUserUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored login, or null when nobody is logged in.
     */
    public LSSLogin getUser() {
        return read(KEY_USER, LSSLogin.class);
    }

    /**
     * Stores the login result; it replaces any earlier one.
     */
    public void putUser(LSSLogin user) {
        write(KEY_USER, user);
    }

    /**
     * The stored shipper profile, or null before the first profile request.
     */
    public LSSOwn getOwn() {
        return read(KEY_OWN, LSSOwn.class);
    }

    public void putOwn(LSSOwn own) {
        write(KEY_OWN, own);
    }

    /**
     * Stores the flow id of the face certification in progress.
     */
    public void putRenZheng(String flowId) {
        sp.edit().putString(KEY_RENZHENG, flowId).apply();
    }

    /**
     * The flow id stored by putRenZheng, or null.
     */
    public String getRenZheng() {
        return sp.getString(KEY_RENZHENG, null);
    }

    public void removeOwnInfo() {
        sp.edit().remove(KEY_OWN).apply();
    }

    public void removeRenZheng() {
        sp.edit().remove(KEY_RENZHENG).apply();
    }

    public void removeUserInfo() {
        sp.edit().remove(KEY_USER).apply();
    }

    private <T> T read(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            // 数据损坏时当作未保存
            return null;
        }
    }

    private void write(String key, Object value) {
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, gson.toJson(value)).apply();
        }
    }
}
