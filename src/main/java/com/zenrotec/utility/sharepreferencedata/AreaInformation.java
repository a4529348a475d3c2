package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrotec.activity.base.GSApplication;

/**
 * 登录页上次选择的服务区域
 */
public final class AreaInformation {

    // Its own store: unlike the user's area, the login screen's choice survives logout.
    private static final String NAME = "area_information";
    private static final String KEY_AREA = "area";

    private AreaInformation() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 1 or 2; 1 before any choice.
     */
    public static int getAreaInformation() {
        return prefs().getInt(KEY_AREA, 1);
    }

    public static void setAreaInformation(int area) {
        prefs().edit().putInt(KEY_AREA, area).apply();
    }
}
