package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.entities.User;

/**
 * 登录用户信息（本地保存）
 */
public final class UserInformation {

    private static final String NAME = "user_information";
    private static final String KEY_USER = "user";
    private static final String KEY_AREA = "area_type";
    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_PUSH_STATUS = "push_status";
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_TIME_SHARE = "time_share_";

    /**
     * User whose Bluetooth validity entries are read and written (see getTimeShareInfo).
     */
    private static String timeShareUser = "";

    /**
     * The one user the screens share (one reads it in onCreate and shows it in onResume while
     * another edits and saves it), kept while the stored entry is the one it was read or saved as.
     */
    private static User user;
    private static String userJson;

    private UserInformation() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved user, or an empty one (all getters "") before login or after logout: callers
     * chain getters on it without checking.
     */
    public static User getUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        if (user != null && TextUtils.equals(json, userJson)) {
            return user;
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                User saved = new Gson().fromJson(json, User.class);
                if (saved != null) {
                    userJson = json;
                    return user = saved;
                }
            } catch (JsonParseException e) {
                // An unreadable entry counts as logged out.
            }
        }
        return new User();
    }

    public static void setUserInfo(User user) {
        UserInformation.user = user;
        userJson = user == null ? null : new Gson().toJson(user);
        prefs().edit().putString(KEY_USER, userJson).apply();
    }

    /**
     * Logout: forgets the user, the area and the push id. The first-open consent and the push
     * switch belong to the device and stay.
     */
    public static void clearUserInfo() {
        prefs().edit().remove(KEY_USER).remove(KEY_AREA).remove(KEY_PUSH_ID).apply();
    }

    /**
     * Service area of the logged-in user; 1 until one is saved.
     */
    public static int getAreaType() {
        return prefs().getInt(KEY_AREA, 1);
    }

    public static void setAreaType(int areaType) {
        prefs().edit().putInt(KEY_AREA, areaType).apply();
    }

    /**
     * true once the user has agreed to the first-start notice.
     */
    public static boolean getFirstOpen() {
        return prefs().getBoolean(KEY_FIRST_OPEN, false);
    }

    public static void setFirstOpen(boolean agreed) {
        prefs().edit().putBoolean(KEY_FIRST_OPEN, agreed).apply();
    }

    /**
     * 1 push on, 0 off.
     */
    public static int getPushStatus() {
        return prefs().getInt(KEY_PUSH_STATUS, 0);
    }

    public static void setPushStatus(int status) {
        prefs().edit().putInt(KEY_PUSH_STATUS, status).apply();
    }

    public static String getPushId() {
        return prefs().getString(KEY_PUSH_ID, "");
    }

    public static void setPushId(String registrationId) {
        prefs().edit().putString(KEY_PUSH_ID, registrationId).apply();
    }

    /**
     * Selects the user whose Bluetooth validity entries the door screens read and write, so that
     * two accounts on one phone don't share them.
     */
    public static void getTimeShareInfo(String userId) {
        timeShareUser = userId == null ? "" : userId;
    }

    /**
     * Until when Bluetooth opening is allowed for the house: an epoch-ms expiry, or 0 unlimited,
     * -1 not yet fetched (open the app online), -3 disabled for the user, -4 fees owed / expired.
     */
    public static long getTimeShare(String houseId) {
        return prefs().getLong(KEY_TIME_SHARE + timeShareUser + "_" + houseId, -1L);
    }

    public static void setTimeShare(String houseId, long value) {
        prefs().edit().putLong(KEY_TIME_SHARE + timeShareUser + "_" + houseId, value).apply();
    }
}
