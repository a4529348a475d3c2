package com.zenrotec.utility;

import android.os.Build;

/**
 * 手机型号与系统版本
 */
public final class OSHelper {

    private OSHelper() {
    }

    /**
     * Maker and model, for the door-opening logs.
     */
    public static String getName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
