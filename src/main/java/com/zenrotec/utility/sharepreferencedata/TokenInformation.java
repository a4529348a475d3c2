/*
 * Keeps one token string in a private preference file of its own. The getter returns "" when
 * nothing is saved, and clearing empties the file.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrotec.activity.base.GSApplication;

/**
 * 签名令牌（本地保存）
 */
public final class TokenInformation {

    private static final String NAME = "token_information";
    private static final String KEY_TOKEN = "token";

    private TokenInformation() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The token of the last token step, "" when there is none.
     */
    public static String getTokenInfo() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public static void setTokenInfo(String token) {
        // SharedPreferences treats putString with null as a remove, so saving null makes the
        // getter return "" again.
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public static void clearTokenInfo() {
        // Clears every key in this file; only the token lives here.
        prefs().edit().clear().apply();
    }
}
