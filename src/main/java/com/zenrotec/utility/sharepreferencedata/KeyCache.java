package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.entities.KeyChain;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 门禁钥匙缓存（离线开门用）
 */
public final class KeyCache {

    private static final String NAME = "key_cache";
    private static final String KEY_KEYS = "keys";
    private static final String KEY_LABEL = "label";

    private KeyCache() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the keys of the current house as "Id,Password,DeviceId,DeviceType,Name" strings, with
     * the label ("community  house") they belong to; null clears the cache.
     */
    public static void saveKey(List<KeyChain> keys, String label) {
        if (keys == null) {
            prefs().edit().clear().apply();
            return;
        }
        Set<String> set = new HashSet<>();
        for (KeyChain k : keys) {
            // A key without a name of its own is shown under the house's label.
            String name = k.getName().isEmpty() ? label : k.getName();
            set.add(k.getId() + "," + k.getPassword() + "," + k.getDeviceId() + "," + k.getDeviceType() + "," + name);
        }
        prefs().edit().putStringSet(KEY_KEYS, set).putString(KEY_LABEL, label).apply();
    }

    /**
     * The saved key strings, or null when nothing is cached.
     */
    public static Set<String> getKeyCache() {
        Set<String> set = prefs().getStringSet(KEY_KEYS, null);
        // A copy: the set SharedPreferences hands out must not be modified.
        return set == null ? null : new HashSet<>(set);
    }

    public static String getLabel() {
        return prefs().getString(KEY_LABEL, "");
    }
}
