package com.zenrotec.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.entities.KeyChain;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 梯控钥匙与二维码缓存
 */
public final class LadderKeyCache {

    private static final String NAME = "ladder_key_cache";
    private static final String KEY_KEYS = "keys";
    private static final String KEY_CODE = "code";

    private LadderKeyCache() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the elevator keys as "devMac,devSN,devEkey,devType,name" strings; null clears them.
     * Items are those strings already, or KeyChains.
     */
    public static void saveKey(List<?> list) {
        if (list == null) {
            prefs().edit().remove(KEY_KEYS).apply();
            return;
        }
        Set<String> set = new HashSet<>();
        for (Object o : list) {
            if (o instanceof KeyChain) {
                KeyChain k = (KeyChain) o;
                set.add(k.getDevMac() + "," + k.getDevSN() + "," + k.getDevEkey() + "," + k.getDevType() + "," + k.getName());
            } else if (o != null) {
                set.add(o.toString());
            }
        }
        prefs().edit().putStringSet(KEY_KEYS, set).apply();
    }

    /**
     * The saved key strings, or null when none are cached.
     */
    public static Set<String> getKeyCache() {
        Set<String> set = prefs().getStringSet(KEY_KEYS, null);
        return set == null ? null : new HashSet<>(set);
    }

    /**
     * The QR text for the elevator reader; null clears it.
     */
    public static void saveCode(String code) {
        if (code == null) {
            prefs().edit().remove(KEY_CODE).apply();
        } else {
            prefs().edit().putString(KEY_CODE, code).apply();
        }
    }

    /**
     * null: no QR code (the door screen then uses Bluetooth).
     */
    public static String getCode() {
        return prefs().getString(KEY_CODE, null);
    }
}
